/*
 * Friend flows against ChatServer: sending a request from the drawer, approving and cancelling
 * requests, the friends list with profile and chat, deleting a friend, and showing the cached list
 * when offline. The other user's side is set up by direct posts. Results are checked in the
 * fragments' adapters and in the server's own getFriends and getFriendRequests answers. Each
 * helper that opens a list builds a new HomeActivity, presses a drawer button, and polls until the
 * expected fragment sits in its container.
 */
package ru.brameno.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.databinding.ItemFriendRequestBinding
import ru.brameno.chat.ui.friends.FriendRequestsFragment
import ru.brameno.chat.ui.friends.FriendsFragment
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.home.MessagesActivity
import ru.brameno.chat.ui.user.UserActivity

class FriendsTest : AppTest() {

    /**
     * Pending requests addressed to userId. Each entry is the sender, with friendsId holding the
     * request's id.
     */
    private fun requestsTo(userId: Long) = post("getFriendRequests", "userId" to userId, "token" to "").getAsJsonArray("friendRequests")

    /**
     * Accepted links with userId at either end. Each entry is the other user.
     */
    private fun friendsOf(userId: Long) = post("getFriends", "userId" to userId, "token" to "").getAsJsonArray("friends")

    private fun addFriendThroughDrawer(email: String) {
        // Builds a new HomeActivity, reveals the add form, types the email and presses add. It
        // does not wait, so callers wait for the toast.
        val nav = home().navigation
        nav.btnAddFriend.performClick()
        nav.etEmail.setText(email)
        nav.btnAdd.performClick()
    }

    private fun openRequests(): FriendRequestsFragment {
        val activity = home()
        activity.navigation.btnRequests.performClick()
        var fragment: FriendRequestsFragment? = null
        // The safe cast keeps the wait polling while the container is empty or holds some other
        // fragment.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.requestContainer) as? FriendRequestsFragment)?.also { fragment = it } != null }
        return fragment!!
    }

    private fun openFriends(): Pair<HomeActivity, FriendsFragment> {
        val activity = home()
        activity.navigation.btnFriends.performClick()
        var fragment: FriendsFragment? = null
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? FriendsFragment)?.also { fragment = it } != null }
        return activity to fragment!!
    }

    @Test
    fun addFriendSendsRequestToThatUser() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        loginThroughUi("ann@example.com")
        addFriendThroughDrawer("bob@example.com")
        assertEquals("Запрос отправлен", waitForToast())
        // Ann is the sender, so Bob's only pending request carries Ann's id.
        assertEquals(ann, requestsTo(bob)[0].asJsonObject["id"].asLong)
    }

    @Test
    fun addFriendWithUnknownEmailFailsAndEmptyFieldIsRefused() {
        register("ann@example.com")
        loginThroughUi("ann@example.com")
        addFriendThroughDrawer("nobody@example.com")
        // The server rejects an unknown email with this message, and the drawer is expected to
        // show it as a toast.
        assertEquals("Пользователь с таким email не найден", waitForToast())

        val nav = home().navigation
        nav.btnAddFriend.performClick()
        nav.btnAdd.performClick()
        // An empty email field is expected to get a field error instead of a request.
        assertNotNull(nav.etEmail.error)
    }

    @Test
    fun approvedRequestMakesBothFriends() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        // Bob sends the request directly, so Ann's list opens with exactly one pending row.
        post("addFriend", "userId" to bob, "token" to "", "email" to "ann@example.com")
        loginThroughUi("ann@example.com")
        val requests = openRequests()
        val row = requests.recyclerView.row(0)
        // "bob" is the default name register takes from the part of the email before "@".
        assertEquals("bob", DataBindingUtil.getBinding<ItemFriendRequestBinding>(row)!!.tvName.text.toString())
        row.findViewById<View>(R.id.btnApprove).performClick()
        // The row disappearing marks that the approve call returned. The server's friends lookup
        // checks both ends of an accepted link, so each user should now list the other.
        waitUntil { requests.viewAdapter.itemCount == 0 }
        assertEquals(ann, friendsOf(bob)[0].asJsonObject["id"].asLong)
        assertEquals(bob, friendsOf(ann)[0].asJsonObject["id"].asLong)
    }

    @Test
    fun cancelledRequestIsGone() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        post("addFriend", "userId" to bob, "token" to "", "email" to "ann@example.com")
        loginThroughUi("ann@example.com")
        val requests = openRequests()
        requests.recyclerView.row(0).findViewById<View>(R.id.btnCancel).performClick()
        waitUntil { requests.viewAdapter.itemCount == 0 }
        // Cancelling removes the link entirely, so Ann has no pending request and Bob has no
        // friend.
        assertEquals(0, requestsTo(ann).size())
        assertEquals(0, friendsOf(bob).size())
    }

    @Test
    fun friendsListShowsFriendOpensProfileAndChat() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com", "Bob")
        makeFriends(ann, bob, "bob@example.com")
        // Empty email, name and password leave those fields unchanged on the server. Empty image
        // and imageNew keep the image empty, so only the status changes, to "Занят" ("busy").
        post("editUser", "userId" to bob, "email" to "", "name" to "", "password" to "", "status" to "Занят",
            "token" to "", "image" to "", "imageNew" to "")
        // A current lastSeen is what the online indicator checked below is expected to reflect.
        post("updateLastSeen", "userId" to bob, "token" to "", "lastSeen" to System.currentTimeMillis())
        loginThroughUi("ann@example.com")
        val (activity, friends) = openFriends()
        val row = friends.recyclerView.row(0)
        assertEquals("Bob", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Занят", row.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<ImageView>(R.id.imgOnline).visibility)

        row.performClick()
        // Builds the profile from the intent the row click started, so it carries Bob's data.
        val profile = Robolectric.buildActivity(UserActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Bob", profile.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("bob@example.com", profile.findViewById<TextView>(R.id.tvEmail).text.toString())
        assertEquals("Занят", profile.findViewById<TextView>(R.id.tvStatus).text.toString())
        profile.click(R.id.btnSendMessage)
        val chat = shadowOf(profile).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, chat.component?.className)
        // Server ids start at 1, so the default 0 here cannot match Bob by accident.
        assertEquals(bob, chat.getLongExtra(MessagesActivity.ARG_CONTACT_ID, 0))
    }

    @Test
    fun deletedFriendIsGoneForBoth() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        makeFriends(ann, bob, "bob@example.com")
        loginThroughUi("ann@example.com")
        val friends = openFriends().second
        // The server deletes only an accepted link that has the caller at one end, which is why
        // Bob's list should also become empty.
        friends.recyclerView.row(0).findViewById<View>(R.id.btnDelete).performClick()
        waitUntil { friends.viewAdapter.itemCount == 0 }
        assertEquals(0, friendsOf(bob).size())
    }

    @Test
    fun withoutNetworkFriendsListShowsCache() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        makeFriends(ann, bob, "bob@example.com")
        loginThroughUi("ann@example.com")
        val cached = openFriends().second
        // The first opening, made while online, fills the cache with Bob.
        waitUntil { cached.viewAdapter.itemCount == 1 }

        offline()
        // A new HomeActivity opened offline has only the cache to fill its list.
        val friends = openFriends().second
        assertEquals("Нет подключения к сети", waitForToast())
        // Тост мог прийти и от списка чатов: дождаться обоих ответов списка друзей
        settle()
        assertEquals(1, friends.viewAdapter.itemCount)
        // Checks that the cached item is Bob by the text of the item's string form.
        assertTrue(friends.viewAdapter.items[0].toString().contains("bob@example.com"))
    }
}
