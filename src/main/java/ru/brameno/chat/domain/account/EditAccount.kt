/*
 * Use case that hands the edited account to the repository and returns the account the repository
 * saves.
 */
package ru.brameno.chat.domain.account

import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class EditAccount @Inject constructor(
    private val repository: AccountRepository
) : UseCase<AccountEntity, AccountEntity>() {

    override fun run(params: AccountEntity) = repository.editAccount(params)
}
