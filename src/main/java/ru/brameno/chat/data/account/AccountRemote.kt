/*
 * Server calls for accounts, each returning Either with a Failure on the left.
 */
package ru.brameno.chat.data.account

import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface AccountRemote {
    fun register(email: String, name: String, password: String, token: String, userDate: Long): Either<Failure, None>
    /**
     * AccountRepositoryImpl passes the locally stored token here and caches the account the server
     * returns.
     */
    fun login(email: String, password: String, token: String): Either<Failure, AccountEntity>
    fun updateToken(userId: Long, token: String, oldToken: String): Either<Failure, None>
    /**
     * AccountRepositoryImpl passes the current image path as image and the new picture, or an
     * empty string, as imageNew.
     */
    fun editUser(account: AccountEntity, image: String, imageNew: String): Either<Failure, AccountEntity>
    fun updateLastSeen(userId: Long, token: String, lastSeen: Long): Either<Failure, None>
}
