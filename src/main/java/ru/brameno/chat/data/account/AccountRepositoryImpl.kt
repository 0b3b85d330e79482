/*
 * Account repository that joins the server and the local cache: it reads the stored token or
 * account, calls the server through flatMap, then writes results back with onNext. The cached
 * account supplies the id and the token for every call that needs a signed-in user. Token updates
 * are the exception: they are stored locally first, and the server only hears about them when an
 * account is present.
 */
package ru.brameno.chat.data.account

import java.util.Calendar
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.account.AccountRepository
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.flatMap
import ru.brameno.chat.domain.type.map
import ru.brameno.chat.domain.type.onNext

class AccountRepositoryImpl(
    private val accountRemote: AccountRemote,
    private val accountCache: AccountCache
) : AccountRepository {

    override fun register(email: String, name: String, password: String): Either<Failure, None> =
        accountCache.getToken().flatMap {
            // The registration time is the device clock in milliseconds.
            accountRemote.register(email, name, password, it, Calendar.getInstance().timeInMillis)
        }

    override fun login(email: String, password: String): Either<Failure, AccountEntity> =
        accountCache.getToken().flatMap { accountRemote.login(email, password, it) }
            .onNext {
                // The typed password is copied onto the returned account before saving, which
                // gives editAccount a stored password to fall back on.
                it.password = password
                accountCache.saveAccount(it)
            }

    override fun logout() = accountCache.logout()

    override fun getCurrentAccount() = accountCache.getCurrentAccount()

    override fun checkAuth() = accountCache.checkAuth()

    // Токен хранится всегда; на сервер уходит, только если вход выполнен
    override fun updateAccountToken(token: String): Either<Failure, None> {
        // An unreadable token becomes an empty string, so the server call still happens with an
        // empty oldToken.
        val oldToken = accountCache.getToken().either({ "" }, { it })
        // Saved before the account check, so register and login read the new token even when no
        // one is signed in.
        accountCache.saveToken(token)
        // Any failure reading the account turns into Right(None), so without a signed-in user this
        // succeeds without a server call.
        return accountCache.getCurrentAccount().either({ Either.Right(None()) }) {
            accountRemote.updateToken(it.id, token, oldToken)
        }
    }

    override fun updateAccountLastSeen(): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            accountRemote.updateLastSeen(it.id, it.token, Calendar.getInstance().timeInMillis)
        }

    // Новое фото приходит в image как base64; на сервер уходит отдельно от текущего пути
    override fun editAccount(entity: AccountEntity): Either<Failure, AccountEntity> =
        accountCache.getCurrentAccount().flatMap { current ->
            val imageNew = if (entity.image != current.image) entity.image else ""
            // Example: if entity.image equals current.image, imageNew is empty and the server gets
            // only the current path. The token always comes from the cache, and an empty password
            // in the edit keeps the stored one.
            accountRemote.editUser(entity.copy(token = current.token), current.image, imageNew)
                .map { it.apply { password = entity.password.ifEmpty { current.password } } }
        }.onNext { accountCache.saveAccount(it) }
}
