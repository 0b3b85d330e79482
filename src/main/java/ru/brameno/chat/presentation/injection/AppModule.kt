/*
 * Dagger module that binds the domain repository interfaces to their data-layer implementations
 * and exposes the Context given to the module. Every binding is @Singleton, so within one
 * component the same AccountCache instance is shared by the account, friends and messages
 * repositories. The remotes and caches come from other modules in the graph.
 */
package ru.brameno.chat.presentation.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.brameno.chat.data.account.AccountCache
import ru.brameno.chat.data.account.AccountRemote
import ru.brameno.chat.data.account.AccountRepositoryImpl
import ru.brameno.chat.data.friends.FriendsCache
import ru.brameno.chat.data.friends.FriendsRemote
import ru.brameno.chat.data.friends.FriendsRepositoryImpl
import ru.brameno.chat.data.media.MediaRepositoryImpl
import ru.brameno.chat.data.messages.MessagesCache
import ru.brameno.chat.data.messages.MessagesRemote
import ru.brameno.chat.data.messages.MessagesRepositoryImpl
import ru.brameno.chat.domain.account.AccountRepository
import ru.brameno.chat.domain.friends.FriendsRepository
import ru.brameno.chat.domain.media.MediaRepository
import ru.brameno.chat.domain.messages.MessagesRepository

@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideAppContext(): Context = context

    @Provides
    @Singleton
    fun provideAccountRepository(remote: AccountRemote, cache: AccountCache): AccountRepository =
        AccountRepositoryImpl(remote, cache)

    /**
     * FriendsRepositoryImpl takes its arguments as (accountCache, remote, friendsCache), unlike
     * the other implementations here, so the order must match its constructor and not this
     * method's parameters.
     */
    @Provides
    @Singleton
    fun provideFriendsRepository(remote: FriendsRemote, accountCache: AccountCache, friendsCache: FriendsCache): FriendsRepository =
        FriendsRepositoryImpl(accountCache, remote, friendsCache)

    @Provides
    @Singleton
    fun provideMediaRepository(context: Context): MediaRepository = MediaRepositoryImpl(context)

    @Provides
    @Singleton
    fun provideMessagesRepository(remote: MessagesRemote, cache: MessagesCache, accountCache: AccountCache): MessagesRepository =
        MessagesRepositoryImpl(remote, cache, accountCache)
}
