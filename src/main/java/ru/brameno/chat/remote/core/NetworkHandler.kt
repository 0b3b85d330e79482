/*
 * Reports whether the device has a connected network; Request checks this before every call.
 */
package ru.brameno.chat.remote.core

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHandler @Inject constructor(private val context: Context) {

    /**
     * Queried afresh on each read, and no active network counts as not connected.
     */
    val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
