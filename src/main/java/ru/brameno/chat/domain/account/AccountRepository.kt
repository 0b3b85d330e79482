/*
 * Domain contract for account operations: sign-up, sign-in and sign-out, reading the current
 * account, the auth check, the push token, last-seen and profile edits, each returning Either with
 * Failure on the left.
 */
package ru.brameno.chat.domain.account

import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface AccountRepository {
    fun register(email: String, name: String, password: String): Either<Failure, None>
    fun login(email: String, password: String): Either<Failure, AccountEntity>
    fun logout(): Either<Failure, None>
    fun getCurrentAccount(): Either<Failure, AccountEntity>
    fun checkAuth(): Either<Failure, Boolean>
    fun updateAccountToken(token: String): Either<Failure, None>
    fun updateAccountLastSeen(): Either<Failure, None>
    fun editAccount(entity: AccountEntity): Either<Failure, AccountEntity>
}
