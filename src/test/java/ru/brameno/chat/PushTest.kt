/*
 * Push handling through FirebaseService. A token that arrives after login is expected to reach the
 * server. An incoming "message" payload is expected to post a notification and refresh that
 * conversation in the Room cache. The message is stored on the server first, so the refresh has
 * something to fetch.
 */
package ru.brameno.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.cache.ChatDatabase
import ru.brameno.chat.ui.firebase.FirebaseService

class PushTest : AppTest() {

    @Test
    fun newTokenReachesServerWhenSignedIn() {
        register("ann@example.com")
        loginThroughUi("ann@example.com")
        Robolectric.setupService(FirebaseService::class.java).onNewToken("push-2")
        // Polls because the token upload runs in the background.
        waitUntil { server.tokenOf("ann@example.com") == "push-2" }
    }

    @Test
    fun newMessagePostsNotificationAndRefreshesThatConversation() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com", "Bob")
        makeFriends(ann, bob, "bob@example.com")
        loginThroughUi("ann@example.com")
        post("sendMessage", "senderId" to bob, "receiverId" to ann, "token" to "", "message" to "hi", "type" to 1, "date" to 1_000, "image" to "")

        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage.Builder("chat")
            .addData("type", "message").addData("contactId", bob.toString()).addData("contactName", "Bob").addData("message", "hi")
            .build())

        val app = RuntimeEnvironment.getApplication()
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Bob", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("hi", notification.extras.getString(Notification.EXTRA_TEXT))
        val db = Room.databaseBuilder(app, ChatDatabase::class.java, "chat.db").allowMainThreadQueries().build()
        // The cache should hold exactly the one server message from Bob.
        waitUntil { db.messagesDao.getMessagesWithContact(bob).map { it.message } == listOf("hi") }
    }
}
