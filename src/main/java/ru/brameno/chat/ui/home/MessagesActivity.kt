/*
 * Hosts MessagesFragment for one conversation. The launching intent's extras, keyed by
 * ARG_CONTACT_ID and ARG_CONTACT_NAME, become the fragment's arguments before the base setup runs.
 */
package ru.brameno.chat.ui.home

import android.os.Bundle
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseActivity

class MessagesActivity : BaseActivity() {

    companion object {
        const val ARG_CONTACT_ID = "contact_id"
        const val ARG_CONTACT_NAME = "contact_name"
    }

    override val fragment = MessagesFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        fragment.arguments = intent.extras
        super.onCreate(savedInstanceState)
    }
}
