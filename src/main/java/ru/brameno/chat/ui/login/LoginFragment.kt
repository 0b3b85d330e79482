/*
 * Login form with email and password. Valid input goes to AccountViewModel.login. When accountData
 * emits, the home screen opens, and failures and progress go to the base handlers. The register
 * button opens sign-up.
 */
package ru.brameno.chat.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.andreabaccega.widget.FormEditText
import ru.brameno.chat.R
import ru.brameno.chat.presentation.viewmodel.AccountViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseFragment

class LoginFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_login
    override val titleToolbar = R.string.screen_login

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        accountViewModel = viewModel {
            // Any emitted account opens home; its value is not read.
            accountData.observe(this@LoginFragment, Observer { navigator.showHome(requireContext()) })
            failureData.observe(this@LoginFragment, Observer(::handleFailure))
            progressData.observe(this@LoginFragment, Observer(::updateProgress))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etEmail = view.findViewById<FormEditText>(R.id.etEmail)
        val etPassword = view.findViewById<FormEditText>(R.id.etPassword)
        view.findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // Каждое поле проверяется, чтобы ошибки показались на всех
            val valid = listOf(etEmail, etPassword).map { it.testValidity() }.all { it }
            if (valid) {
                hideSoftKeyboard()
                // The typed text is passed as is, without trimming.
                accountViewModel.login(etEmail.text.toString(), etPassword.text.toString())
            }
        }
        view.findViewById<Button>(R.id.btnRegister).setOnClickListener { navigator.showSignUp(requireContext()) }
    }
}
