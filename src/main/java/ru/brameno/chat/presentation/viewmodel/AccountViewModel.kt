/*
 * View model for account screens. Each action runs one account use case and routes its result
 * through post(), which writes the value to the matching LiveData or the Failure to failureData.
 */
package ru.brameno.chat.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.account.EditAccount
import ru.brameno.chat.domain.account.GetAccount
import ru.brameno.chat.domain.account.Login
import ru.brameno.chat.domain.account.Logout
import ru.brameno.chat.domain.account.Register
import ru.brameno.chat.domain.account.UpdateLastSeen
import ru.brameno.chat.domain.type.None

class AccountViewModel @Inject constructor(
    val registerUseCase: Register,
    val loginUseCase: Login,
    val getAccountUseCase: GetAccount,
    val logoutUseCase: Logout,
    val editAccountUseCase: EditAccount,
    val updateLastSeenUseCase: UpdateLastSeen
) : BaseViewModel() {

    /**
     * registerData only tells the observer that registration succeeded; its None value carries
     * nothing.
     */
    val registerData: MutableLiveData<None> = MutableLiveData()
    /**
     * Both login and getAccount write here, so an observer sees whichever result arrived last.
     */
    val accountData: MutableLiveData<AccountEntity> = MutableLiveData()
    val logoutData: MutableLiveData<None> = MutableLiveData()
    val editAccountData: MutableLiveData<AccountEntity> = MutableLiveData()

    fun register(email: String, name: String, password: String) =
        registerUseCase(Register.Params(email, name, password), registerData.post())

    /**
     * Success publishes the logged-in AccountEntity to accountData, the same stream getAccount
     * fills.
     */
    fun login(email: String, password: String) = loginUseCase(Login.Params(email, password), accountData.post())

    fun getAccount() = getAccountUseCase(None(), accountData.post())

    fun logout() = logoutUseCase(None(), logoutData.post())

    fun editAccount(entity: AccountEntity) = editAccountUseCase(entity, editAccountData.post())

    /**
     * No callback is given, so the default empty one runs: progress is not shown, and the result
     * and any Failure are dropped.
     */
    fun updateLastSeen() = updateLastSeenUseCase(None())
}
