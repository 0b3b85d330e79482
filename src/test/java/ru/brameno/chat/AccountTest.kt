/*
 * Tests of account flows, driven through the app's screens under Robolectric against the in-memory
 * ChatServer that AppTest starts for each test. The flows covered are registration, login, the
 * drawer, logout, last-seen reporting, and the no-network and unreachable-server failures. Most
 * tests seed accounts by posting to the server directly, act in the UI, and then check both sides.
 * On the screen they check toasts, started activities and view states. Behind it they check the
 * server's answers, its stored push token, or the Room cache and shared preferences. The UI
 * helpers return without waiting, so each test waits for the result it expects.
 */
package ru.brameno.chat

import android.view.View
import android.widget.EditText
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.cache.ChatDatabase
import ru.brameno.chat.ui.account.AccountActivity
import ru.brameno.chat.ui.firebase.FirebaseService
import ru.brameno.chat.ui.friends.FriendRequestsFragment
import ru.brameno.chat.ui.friends.FriendsFragment
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.login.LoginActivity
import ru.brameno.chat.ui.register.RegisterActivity

class AccountTest : AppTest() {

    /**
     * Fills the three registration fields and presses the button, then returns the activity while
     * it is still live. Callers can then wait for it to finish, read its toast, or inspect field
     * errors.
     */
    private fun registerThroughUi(email: String, name: String, password: String): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.etEmail, email)
        activity.type(R.id.etName, name)
        activity.type(R.id.etPassword, password)
        activity.click(R.id.btnNewMembership)
        return activity
    }

    @Test
    fun registeredAccountCanLogIn() {
        val activity = registerThroughUi("ann@example.com", "Ann", "secret")
        // A successful registration is expected to close the screen and then show the "account
        // created, log in" toast.
        waitUntil { activity.isFinishing }
        assertEquals("Аккаунт создан, войдите", waitForToast())
        // A direct login post that succeeds shows that the server stored the account with exactly
        // this password.
        assertTrue(post("login", "email" to "ann@example.com", "password" to "secret", "token" to "")["success"].asBoolean)
    }

    @Test
    fun registerShowsServerFailureForTakenEmail() {
        register("ann@example.com")
        val activity = registerThroughUi("ANN@example.com", "Ann", "other")
        assertEquals("Этот email уже зарегистрирован", waitForToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun registerRefusesEmptyOrMalformedFieldsAndSendsNothing() {
        val activity = registerThroughUi("not-an-email", "", "secret")
        assertNotNull(activity.findViewById<EditText>(R.id.etEmail).error)
        assertNotNull(activity.findViewById<EditText>(R.id.etName).error)
        // A failing login shows that no account with this email exists on the server after the
        // refused registration.
        assertFalse(post("login", "email" to "not-an-email", "password" to "secret", "token" to "")["success"].asBoolean)
    }

    @Test
    fun loginCachesAccountSendsKeptPushTokenAndOpensHome() {
        register("ann@example.com")
        // The push token is handed to FirebaseService before anyone is logged in. The server's
        // login endpoint stores whatever "token" field arrives, so tokenOf later shows whether the
        // login sent the kept token.
        Robolectric.setupService(FirebaseService::class.java).onNewToken("push-1")
        assertEquals(HomeActivity::class.java.name, loginThroughUi("ann@example.com").component?.className)
        assertEquals("push-1", server.tokenOf("ann@example.com"))
    }

    @Test
    fun loginWithWrongPasswordShowsFailureAndStays() {
        register("ann@example.com")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.etEmail, "ann@example.com")
        activity.type(R.id.etPassword, "wrong")
        activity.click(R.id.btnLogin)
        assertEquals("Неверный email или пароль", waitForToast())
        // A null next started activity means the login screen opened nothing after the failure.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun drawerShowsAccountAndItsItemsAct() {
        register("ann@example.com", "Ann")
        loginThroughUi("ann@example.com")
        val activity = home()
        val nav = activity.navigation
        // Waits because the drawer header fills in asynchronously. The status view is expected to
        // be hidden, since the server gives a new account an empty status.
        waitUntil { nav.tvUserName.text.toString() == "Ann" }
        assertEquals("ann@example.com", nav.tvUserEmail.text.toString())
        assertEquals(View.GONE, nav.tvUserStatus.visibility)

        nav.btnFriends.performClick()
        // The friends list is expected in fragmentContainer, while requests go to the separate
        // requestContainer checked below.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FriendsFragment }
        nav.btnAddFriend.performClick()
        assertEquals(View.VISIBLE, nav.containerAddFriend.visibility)
        nav.btnRequests.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.requestContainer) is FriendRequestsFragment }
        assertEquals(View.VISIBLE, nav.requestContainer.visibility)
        nav.profileContainer.performClick()
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun logoutClearsCachedAccountAndTablesAndShowsLogin() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        makeFriends(bob, ann, "ann@example.com")
        loginThroughUi("ann@example.com")
        val activity = home()
        activity.navigation.btnFriends.performClick()
        // Opens the same "chat.db" file the app uses, with main-thread queries allowed, so the
        // test thread can read the cache directly.
        val db = Room.databaseBuilder(activity, ChatDatabase::class.java, "chat.db").allowMainThreadQueries().build()
        // Waits until opening the friends list has cached Bob. Without this, the emptiness checked
        // after logout would prove nothing.
        waitUntil { db.friendsDao.getFriends(false).isNotEmpty() }

        activity.navigation.btnLogout.performClick()
        waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(db.friendsDao.getFriends(false).isEmpty())
        // The account id is expected to be removed from the preferences file named after the
        // package.
        assertFalse(activity.getSharedPreferences(activity.packageName, 0).contains("account_id"))
    }

    @Test
    fun homeInUseTellsServerLastSeenAndFriendsGetIt() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        makeFriends(ann, bob, "bob@example.com")
        loginThroughUi("ann@example.com")
        home()
        waitUntil {
            // Bob's only friend is Ann, so index 0 holds her lastSeen. The server starts every
            // user at 0. The check passes only once the home screen has posted updateLastSeen with
            // a time less than 60 000 ms old.
            val seen = post("getFriends", "userId" to bob, "token" to "").getAsJsonArray("friends")[0].asJsonObject["lastSeen"].asLong
            System.currentTimeMillis() - seen < 60_000
        }
    }

    @Test
    fun withoutNetworkLoginFailsWithNetworkMessage() {
        register("ann@example.com")
        // With the active network info cleared, the login is expected to fail with the "no network
        // connection" message.
        offline()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.etEmail, "ann@example.com")
        activity.type(R.id.etPassword, "secret")
        activity.click(R.id.btnLogin)
        assertEquals("Нет подключения к сети", waitForToast())
    }

    @Test
    fun unreachableServerShowsServerError() {
        // With the server stopped, connections to its port fail, and the app is expected to show
        // the generic "server error" toast.
        server.stop()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.etEmail, "ann@example.com")
        activity.type(R.id.etPassword, "secret")
        activity.click(R.id.btnLogin)
        assertEquals("Ошибка сервера", waitForToast())
    }
}
