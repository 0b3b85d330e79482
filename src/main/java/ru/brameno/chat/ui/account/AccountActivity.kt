/*
 * Hosts AccountFragment as the only content of a BaseActivity.
 */
package ru.brameno.chat.ui.account

import android.os.Bundle
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseActivity

class AccountActivity : BaseActivity() {

    override val fragment = AccountFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set before BaseActivity attaches
        // the fragment.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}
