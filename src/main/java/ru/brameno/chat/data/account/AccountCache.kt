/*
 * Contract for local account storage: the push token, the signed-in account, an auth check and
 * logout, each reported as an Either of Failure and result.
 */
package ru.brameno.chat.data.account

import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface AccountCache {
    fun getToken(): Either<Failure, String>
    fun saveToken(token: String): Either<Failure, None>
    fun getCurrentAccount(): Either<Failure, AccountEntity>
    fun saveAccount(account: AccountEntity): Either<Failure, None>
    fun checkAuth(): Either<Failure, Boolean>
    fun logout(): Either<Failure, None>
}
