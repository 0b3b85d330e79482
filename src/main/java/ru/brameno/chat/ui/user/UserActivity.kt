/*
 * Hosts UserFragment. The intent extras, keyed by the ARG_ constants, become the fragment's
 * arguments before the base setup runs, and UserFragment reads every shown value from them.
 */
package ru.brameno.chat.ui.user

import android.os.Bundle
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseActivity

class UserActivity : BaseActivity() {

    companion object {
        const val ARG_ID = "id"
        const val ARG_NAME = "name"
        const val ARG_EMAIL = "email"
        const val ARG_STATUS = "status"
        const val ARG_IMAGE = "image"
    }

    override val fragment = UserFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        fragment.arguments = intent.extras
        super.onCreate(savedInstanceState)
    }
}
