/*
 * Account cache that keeps the token and the account fields in SharedPrefsManager. Only logout
 * also touches the Room database, clearing its tables before the account keys are dropped.
 */
package ru.brameno.chat.cache

import ru.brameno.chat.data.account.AccountCache
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

class AccountCacheImpl(
    private val prefsManager: SharedPrefsManager,
    private val chatDatabase: ChatDatabase
) : AccountCache {

    override fun getToken() = prefsManager.getToken()

    override fun saveToken(token: String) = prefsManager.saveToken(token)

    override fun getCurrentAccount() = prefsManager.getAccount()

    override fun saveAccount(account: AccountEntity) = prefsManager.saveAccount(account)

    /**
     * Signed in means a nonzero account id is stored; this result is always Right, either true or
     * false.
     */
    override fun checkAuth(): Either<Failure, Boolean> = Either.Right(prefsManager.containsAnyAccount())

    // Выход: забыть аккаунт и очистить локальные таблицы
    override fun logout(): Either<Failure, None> {
        chatDatabase.clearAllTables()
        return prefsManager.removeAccount()
    }
}
