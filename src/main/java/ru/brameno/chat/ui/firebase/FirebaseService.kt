/*
 * Receives push tokens and data messages from Firebase Cloud Messaging. A new token goes to the
 * UpdateToken use case, and each message's data map goes to NotificationHelper.
 */
package ru.brameno.chat.ui.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.brameno.chat.domain.account.UpdateToken
import ru.brameno.chat.ui.App

class FirebaseService : FirebaseMessagingService() {

    @Inject lateinit var updateToken: UpdateToken
    @Inject lateinit var notificationHelper: NotificationHelper

    override fun onCreate() {
        super.onCreate()
        // Injecting in onCreate sets both fields before either callback uses them.
        App.appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        updateToken(UpdateToken.Params(token))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        notificationHelper.sendNotification(message.data)
    }
}
