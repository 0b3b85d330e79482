/*
 * Use case that registers a user from the email, name and password in its Params and returns None
 * when the repository succeeds.
 */
package ru.brameno.chat.domain.account

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class Register @Inject constructor(
    private val repository: AccountRepository
) : UseCase<None, Register.Params>() {

    override fun run(params: Params) = repository.register(params.email, params.name, params.password)

    data class Params(val email: String, val name: String, val password: String)
}
