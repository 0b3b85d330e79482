/*
 * Use case that hands the new push token in its Params to the repository, which stores it and
 * sends it on when signed in.
 */
package ru.brameno.chat.domain.account

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class UpdateToken @Inject constructor(
    private val repository: AccountRepository
) : UseCase<None, UpdateToken.Params>() {

    override fun run(params: Params) = repository.updateAccountToken(params.token)

    data class Params(val token: String)
}
