/*
 * Use case that signs in with the email and password from its Params and returns the account the
 * repository produces.
 */
package ru.brameno.chat.domain.account

import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class Login @Inject constructor(
    private val repository: AccountRepository
) : UseCase<AccountEntity, Login.Params>() {

    override fun run(params: Params) = repository.login(params.email, params.password)

    data class Params(val email: String, val password: String)
}
