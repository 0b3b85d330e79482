/*
 * Use case without parameters that signs the current account out through the account repository.
 */
package ru.brameno.chat.domain.account

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class Logout @Inject constructor(
    private val repository: AccountRepository
) : UseCase<None, None>() {

    override fun run(params: None) = repository.logout()
}
