/*
 * Carries out account operations on the server. Each method builds a call from ApiService and
 * hands it to Request.make, which checks connectivity, runs the call and turns the response into
 * an Either. Operations that only need to succeed map the body to None. login and editUser take
 * the returned user and treat a success without a user as a server error.
 */
package ru.brameno.chat.remote.account

import javax.inject.Inject
import ru.brameno.chat.data.account.AccountRemote
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.flatMap
import ru.brameno.chat.remote.core.Request
import ru.brameno.chat.remote.service.ApiService

class AccountRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : AccountRemote {

    override fun register(email: String, name: String, password: String, token: String, userDate: Long) =
        request.make(service.register(email, name, password, token, userDate)) { None() }

    /**
     * A Left from make, such as a network or server failure, passes through flatMap unchanged.
     * Only a successful response is checked, so a body with success true but no user still ends as
     * ServerError.
     */
    override fun login(email: String, password: String, token: String): Either<Failure, AccountEntity> =
        request.make(service.login(email, password, token)) { it.user }.flatMap { it.orServerError() }

    override fun updateToken(userId: Long, token: String, oldToken: String) =
        request.make(service.updateToken(userId, token, oldToken)) { None() }

    /**
     * Sends the account's id, email, name, password, status and token together with both image
     * values in one call.
     */
    override fun editUser(account: AccountEntity, image: String, imageNew: String): Either<Failure, AccountEntity> =
        request.make(service.editUser(account.id, account.email, account.name, account.password,
            account.status, account.token, image, imageNew)) { it.user }.flatMap { it.orServerError() }

    override fun updateLastSeen(userId: Long, token: String, lastSeen: Long) =
        request.make(service.updateLastSeen(userId, token, lastSeen)) { None() }

    private fun AccountEntity?.orServerError(): Either<Failure, AccountEntity> =
        if (this == null) Either.Left(Failure.ServerError) else Either.Right(this)
}
