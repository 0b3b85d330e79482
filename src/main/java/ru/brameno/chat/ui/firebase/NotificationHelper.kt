/*
 * Turns a push data map into a system notification whose tap opens the related chat or the home
 * screen. sendNotification picks the text and target by the type field. show posts the
 * notification under an id taken from the contact, so a newer push about the same contact replaces
 * the older one.
 */
package ru.brameno.chat.ui.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import ru.brameno.chat.R
import ru.brameno.chat.domain.messages.GetMessagesWithContact
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.home.MessagesActivity

/**
 * Push data: "type" (message, addFriend, approveFriend), "contactId", "contactName" and, for a
 * message, "message" (its text; empty for an image).
 */
class NotificationHelper @Inject constructor(
    val context: Context,
    val getMessagesWithContact: GetMessagesWithContact
) {

    companion object {
        const val TYPE = "type"
        const val CONTACT_ID = "contactId"
        const val CONTACT_NAME = "contactName"
        const val MESSAGE = "message"

        const val TYPE_MESSAGE = "message"
        const val TYPE_ADD_FRIEND = "addFriend"
        const val TYPE_APPROVED_FRIEND = "approveFriend"

        const val CHANNEL_ID = "chat"
    }

    fun sendNotification(data: Map<String, String>) {
        // A missing or non-numeric contactId becomes 0, and a missing name becomes an empty title.
        val contactId = data[CONTACT_ID]?.toLongOrNull() ?: 0L
        val contactName = data[CONTACT_NAME] ?: ""
        val text: String
        val intent: Intent
        // Each branch sets text and intent before reaching show; an unknown or missing type
        // returns with no notification.
        when (data[TYPE]) {
            TYPE_MESSAGE -> {
                // Null or empty text falls back to the image_message string.
                text = data[MESSAGE].takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.image_message)
                intent = Intent(context, MessagesActivity::class.java)
                    .putExtra(MessagesActivity.ARG_CONTACT_ID, contactId)
                    .putExtra(MessagesActivity.ARG_CONTACT_NAME, contactName)
                // Переписка обновляется, чтобы при открытии она была свежей
                getMessagesWithContact(GetMessagesWithContact.Params(contactId, true))
            }
            TYPE_ADD_FRIEND -> {
                text = context.getString(R.string.notification_friend_request)
                intent = Intent(context, HomeActivity::class.java)
            }
            TYPE_APPROVED_FRIEND -> {
                text = context.getString(R.string.notification_friend_approved)
                intent = Intent(context, HomeActivity::class.java)
            }
            else -> return
        }
        // For example, contactId "42" gives id 42 for both the PendingIntent and the notification,
        // so a second message from contact 42 updates the same notification. NEW_TASK lets the
        // activity start from outside an activity's task.
        show(contactId.toInt(), contactName, text, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun show(id: Int, title: String, text: String, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating one that already exists leaves it in place,
        // so this runs on each notification without adding channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The request code is the notification id, so each contact keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the new extras when that contact's intent already exists.
        val pendingIntent = PendingIntent.getActivity(context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_account_circle)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Posting with an id that is already shown replaces that notification.
        manager.notify(id, notification)
    }
}
