/*
 * Defines the dependency graph built from the app, cache and remote modules, and lists each screen
 * and service whose @Inject fields can be filled from it. Classes marked @Singleton, such as
 * Request, NetworkHandler, Navigator and PermissionManager, get one instance per component, and
 * App builds a single component.
 */
package ru.brameno.chat.ui

import dagger.Component
import javax.inject.Singleton
import ru.brameno.chat.presentation.injection.AppModule
import ru.brameno.chat.presentation.injection.CacheModule
import ru.brameno.chat.presentation.injection.RemoteModule
import ru.brameno.chat.ui.account.AccountActivity
import ru.brameno.chat.ui.account.AccountFragment
import ru.brameno.chat.ui.core.navigation.RouteActivity
import ru.brameno.chat.ui.firebase.FirebaseService
import ru.brameno.chat.ui.friends.FriendRequestsFragment
import ru.brameno.chat.ui.friends.FriendsFragment
import ru.brameno.chat.ui.home.ChatsFragment
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.home.MessagesActivity
import ru.brameno.chat.ui.home.MessagesFragment
import ru.brameno.chat.ui.login.LoginFragment
import ru.brameno.chat.ui.register.RegisterActivity
import ru.brameno.chat.ui.register.RegisterFragment
import ru.brameno.chat.ui.user.UserActivity
import ru.brameno.chat.ui.user.UserFragment

@Singleton
@Component(modules = [AppModule::class, CacheModule::class, RemoteModule::class])
interface AppComponent {

    // activities
    fun inject(activity: RegisterActivity)
    fun inject(activity: RouteActivity)
    fun inject(activity: HomeActivity)
    fun inject(activity: AccountActivity)
    fun inject(activity: MessagesActivity)
    fun inject(activity: UserActivity)

    // fragments
    fun inject(fragment: RegisterFragment)
    fun inject(fragment: LoginFragment)
    fun inject(fragment: ChatsFragment)
    fun inject(fragment: FriendsFragment)
    fun inject(fragment: FriendRequestsFragment)
    fun inject(fragment: AccountFragment)
    fun inject(fragment: MessagesFragment)
    fun inject(fragment: UserFragment)

    // services
    fun inject(service: FirebaseService)
}
