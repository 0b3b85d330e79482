/*
 * Chats list and conversation screen against ChatServer, with Ann and Bob made friends and
 * messages seeded by direct sendMessage posts with fixed dates, so the order is predictable. The
 * tests check newest-first chats, both sides of a conversation, sending and deleting from the UI,
 * and cached lists with no network. Results are read from the adapters, from data-bound rows, and
 * from the server's conversation answer.
 */
package ru.brameno.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.databinding.ItemMessageMeBinding
import ru.brameno.chat.databinding.ItemMessageOtherBinding
import ru.brameno.chat.ui.core.parseDate
import ru.brameno.chat.ui.home.ChatsFragment
import ru.brameno.chat.ui.home.MessagesActivity
import ru.brameno.chat.ui.home.MessagesFragment

class MessagesTest : AppTest() {

    /**
     * Set by annAndBob at the start of each test.
     */
    private var ann = 0L
    private var bob = 0L

    private fun annAndBob() {
        ann = register("ann@example.com")
        bob = register("bob@example.com", "Bob")
        makeFriends(ann, bob, "bob@example.com")
    }

    /**
     * Type 1 stores the text as it is. The server treats only type 2 as an image.
     */
    private fun send(from: Long, to: Long, text: String, date: Long) =
        post("sendMessage", "senderId" to from, "receiverId" to to, "token" to "", "message" to text, "type" to 1, "date" to date, "image" to "")

    /**
     * Always fetched from Ann's side. The server orders the conversation by date, then by id,
     * ascending.
     */
    private fun conversation() =
        post("getMessagesWithContact", "userId" to ann, "contactId" to bob, "token" to "").getAsJsonArray("messages")

    private fun openChatWithBob(): MessagesFragment {
        // Opens the conversation directly from intent extras. The fragment is cast right after
        // setup without waiting, so it must already be attached.
        val intent = Intent().putExtra(MessagesActivity.ARG_CONTACT_ID, bob).putExtra(MessagesActivity.ARG_CONTACT_NAME, "Bob")
        val activity = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MessagesFragment
    }

    @Test
    fun chatsListLastMessageWithEachContactNewestFirstAndOpenConversation() {
        annAndBob()
        val cat = register("cat@example.com", "Cat")
        makeFriends(cat, ann, "ann@example.com")
        // The server keeps the newest message per contact and sorts by date, newest first. Here
        // Bob's newest is "reply" at 2 000 and Cat's is "newer" at 3 000, so there are two rows,
        // with Cat first.
        send(bob, ann, "old", 1_000)
        send(ann, bob, "reply", 2_000)
        send(cat, ann, "newer", 3_000)
        loginThroughUi("ann@example.com")
        val activity = home()
        val chats = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatsFragment
        waitUntil { chats.viewAdapter.itemCount == 2 }
        val first = chats.recyclerView.row(0)
        assertEquals("Cat", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("newer", first.findViewById<TextView>(R.id.tvMessage).text.toString())
        // Formats the expected date with the app's own parseDate, so the text matches whatever
        // format it uses.
        assertEquals(3_000L.parseDate(), first.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("reply", chats.recyclerView.row(1).findViewById<TextView>(R.id.tvMessage).text.toString())

        chats.recyclerView.row(1).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, open.component?.className)
        assertEquals(bob, open.getLongExtra(MessagesActivity.ARG_CONTACT_ID, 0))
    }

    @Test
    fun conversationShowsBothSidesSendsTextAndDeletesMine() {
        annAndBob()
        send(bob, ann, "hi", 1_000)
        send(ann, bob, "hello", 2_000)
        loginThroughUi("ann@example.com")
        val messages = openChatWithBob()
        assertEquals("Bob", (messages.activity as MessagesActivity).supportActionBar?.title)
        waitUntil { messages.viewAdapter.itemCount == 2 }
        // "hi" at 1 000 comes first and uses the other-side row layout. Ann's "hello" uses her own
        // layout.
        assertEquals("hi", DataBindingUtil.getBinding<ItemMessageOtherBinding>(messages.recyclerView.row(0))!!.tvMessage.text.toString())
        assertEquals("hello", DataBindingUtil.getBinding<ItemMessageMeBinding>(messages.recyclerView.row(1))!!.tvMessage.text.toString())

        val view = messages.requireView()
        // The blank text is expected to be dropped. Only the second send should add a row,
        // bringing the count to 3 both in the list and on the server.
        view.findViewById<TextView>(R.id.etText).text = "   "
        view.findViewById<View>(R.id.btnSend).performClick()
        view.findViewById<TextView>(R.id.etText).text = "how are you"
        view.findViewById<View>(R.id.btnSend).performClick()
        waitUntil { messages.viewAdapter.itemCount == 3 }
        assertEquals(3, conversation().size())
        assertEquals("how are you", conversation()[2].asJsonObject["message"].asString)

        // Tapping Ann's own message is expected to delete it on both sides, bringing the count
        // back to 2.
        messages.recyclerView.row(2).performClick()
        waitUntil { messages.viewAdapter.itemCount == 2 }
        assertEquals(2, conversation().size())
    }

    @Test
    fun withoutNetworkChatsAndConversationShowCache() {
        annAndBob()
        send(bob, ann, "hi", 1_000)
        loginThroughUi("ann@example.com")
        val online = openChatWithBob()
        // The online openings fill the cache for the conversation and for the chats list.
        waitUntil { online.viewAdapter.itemCount == 1 }
        val chatsOnline = home().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatsFragment
        waitUntil { chatsOnline.viewAdapter.itemCount == 1 }

        offline()
        val messages = openChatWithBob()
        assertEquals("Нет подключения к сети", waitForToast())
        // The cached message is expected to be present at once, by the time the no-network toast
        // shows.
        assertEquals(1, messages.viewAdapter.itemCount)
        val chats = home().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatsFragment
        waitUntil { chats.viewAdapter.itemCount == 1 }
        assertNotNull(chats.recyclerView.row(0))
    }
}
