package ru.brameno.chat.ui.login

import ru.brameno.chat.ui.core.BaseActivity

// Экран входа: всё нужное внедряется во фрагмент
class LoginActivity : BaseActivity() {
    override val fragment = LoginFragment()
}
