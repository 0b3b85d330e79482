/*
 * Main screen: a navigation drawer around a fragment container that starts with ChatsFragment. The
 * drawer is a NavigationBinding whose account variable is filled by AccountViewModel, so the
 * header updates on every getAccount result. Drawer buttons swap the container between chats and
 * friends, open the account screen, log out, and show or hide the add-friend form and the
 * friend-requests panel. Adding a friend goes through the injected FriendsViewModel; on success
 * the form is cleared and hidden and a message is shown. onResume refreshes the account and
 * reports last seen.
 */
package ru.brameno.chat.ui.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.brameno.chat.R
import ru.brameno.chat.databinding.NavigationBinding
import ru.brameno.chat.presentation.viewmodel.AccountViewModel
import ru.brameno.chat.presentation.viewmodel.FriendsViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseActivity
import ru.brameno.chat.ui.core.BaseFragment
import ru.brameno.chat.ui.friends.FriendRequestsFragment
import ru.brameno.chat.ui.friends.FriendsFragment

class HomeActivity : BaseActivity() {

    override val fragment = ChatsFragment()
    override val contentId = R.layout.activity_navigation

    /**
     * Injected directly, so it is only usable after the inject call at the top of onCreate.
     */
    @Inject lateinit var friendsViewModel: FriendsViewModel

    lateinit var accountViewModel: AccountViewModel
    /**
     * Public, so the tests can read the drawer's views through home().navigation.
     */
    lateinit var navigation: NavigationBinding
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected members exist for everything that
        // follows.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Looked up after super.onCreate, where the layout from contentId must already be set for
        // findViewById to find it.
        drawerLayout = findViewById(R.id.drawerLayout)
        toggle = ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close)
        drawerLayout.addDrawerListener(toggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()

        // Binds the drawer view that is already in the layout instead of inflating a new one.
        navigation = NavigationBinding.bind(findViewById(R.id.navigationView))

        accountViewModel = ViewModelProviders.of(this, viewModelFactory)[AccountViewModel::class.java].apply {
            accountData.observe(this@HomeActivity, Observer { navigation.account = it })
            // Any logout result sends the user to the login screen.
            logoutData.observe(this@HomeActivity, Observer { navigator.showLogin(this@HomeActivity) })
            failureData.observe(this@HomeActivity, Observer(::handleFailure))
        }
        friendsViewModel.addFriendData.observe(this, Observer {
            // The email field is cleared and the form hidden only after the server has accepted
            // the request.
            navigation.etEmail.text.clear()
            navigation.containerAddFriend.visibility = View.GONE
            showMessage(getString(R.string.request_sent))
        })
        friendsViewModel.failureData.observe(this, Observer(::handleFailure))

        navigation.profileContainer.setOnClickListener { navigator.showAccount(this) }
        navigation.btnChats.setOnClickListener { replaceFragment(ChatsFragment()) }
        navigation.btnFriends.setOnClickListener { replaceFragment(FriendsFragment()) }
        navigation.btnAddFriend.setOnClickListener { navigation.containerAddFriend.toggle() }
        navigation.btnAdd.setOnClickListener {
            // testValidity shows the error on the field and returns false, in which case nothing
            // is sent.
            if (navigation.etEmail.testValidity()) {
                hideSoftKeyboard()
                friendsViewModel.addFriend(navigation.etEmail.text.toString())
            }
        }
        navigation.btnRequests.setOnClickListener {
            // The panel flips between shown and hidden. A new FriendRequestsFragment replaces the
            // old one each time it opens, so the list is fresh. Hiding the panel only hides it and
            // leaves the fragment attached.
            navigation.requestContainer.toggle()
            if (navigation.requestContainer.visibility == View.VISIBLE) {
                supportFragmentManager.beginTransaction().replace(R.id.requestContainer, FriendRequestsFragment()).commit()
            }
        }
        navigation.btnLogout.setOnClickListener { accountViewModel.logout() }
    }

    // Данные аккаунта могли измениться на экране аккаунта; заодно сообщаем серверу, что мы в сети
    override fun onResume() {
        super.onResume()
        accountViewModel.getAccount()
        accountViewModel.updateLastSeen()
    }

    /**
     * The drawer toggle consumes the home button to open or close the drawer. Other items go to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    private fun replaceFragment(fragment: BaseFragment) {
        // No back stack entry is added, so Back does not return to the previous fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun View.toggle() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
