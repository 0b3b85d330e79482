/*
 * Hosts RegisterFragment and injects itself before the base setup runs.
 */
package ru.brameno.chat.ui.register

import android.os.Bundle
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseActivity

class RegisterActivity : BaseActivity() {
    override val fragment = RegisterFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}
