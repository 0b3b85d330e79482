/*
 * Sign-up form with email, name and password. Valid input goes to AccountViewModel.register. When
 * registerData emits, a confirmation message is shown and the activity finishes, returning to the
 * screen that opened it. The login screen opens it through showSignUp. Failures and progress go to
 * the base handlers.
 */
package ru.brameno.chat.ui.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.andreabaccega.widget.FormEditText
import ru.brameno.chat.R
import ru.brameno.chat.presentation.viewmodel.AccountViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseFragment

class RegisterFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_register
    override val titleToolbar = R.string.screen_register

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        accountViewModel = viewModel {
            // Аккаунт создан: назад ко входу
            registerData.observe(this@RegisterFragment, Observer {
                showMessage(getString(R.string.account_created))
                // Skipped if the fragment is no longer attached to an activity.
                activity?.finish()
            })
            failureData.observe(this@RegisterFragment, Observer(::handleFailure))
            progressData.observe(this@RegisterFragment, Observer(::updateProgress))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etEmail = view.findViewById<FormEditText>(R.id.etEmail)
        val etName = view.findViewById<FormEditText>(R.id.etName)
        val etPassword = view.findViewById<FormEditText>(R.id.etPassword)
        view.findViewById<Button>(R.id.btnNewMembership).setOnClickListener {
            // map checks all three fields first, so every invalid field shows its error, not only
            // the first.
            val valid = listOf(etEmail, etName, etPassword).map { it.testValidity() }.all { it }
            if (valid) {
                hideSoftKeyboard()
                // Values are sent exactly as typed.
                accountViewModel.register(etEmail.text.toString(), etName.text.toString(), etPassword.text.toString())
            }
        }
    }
}
