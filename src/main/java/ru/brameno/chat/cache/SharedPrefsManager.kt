/*
 * Stores the signed-in account and the push token as flat SharedPreferences keys and rebuilds an
 * AccountEntity from them. The stored account id is the sign-in marker: getAccount and
 * containsAnyAccount both treat 0 as no account. The token key is shared: saveToken and
 * saveAccount both write it, and removeAccount leaves it in place. Writes go through apply, so
 * they return before reaching disk, and every method here except getAccount reports Right.
 */
package ru.brameno.chat.cache

import android.content.SharedPreferences
import javax.inject.Inject
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

class SharedPrefsManager @Inject constructor(private val prefs: SharedPreferences) {

    companion object {
        const val ACCOUNT_TOKEN = "account_token"
        const val ACCOUNT_ID = "account_id"
        const val ACCOUNT_NAME = "account_name"
        const val ACCOUNT_EMAIL = "account_email"
        const val ACCOUNT_STATUS = "account_status"
        const val ACCOUNT_DATE = "account_date"
        const val ACCOUNT_IMAGE = "account_image"
        const val ACCOUNT_PASSWORD = "account_password"
    }

    fun saveToken(token: String): Either<Failure, None> {
        prefs.edit().putString(ACCOUNT_TOKEN, token).apply()
        return Either.Right(None())
    }

    /**
     * A missing key yields an empty string rather than Left.
     */
    fun getToken(): Either<Failure, String> = Either.Right(prefs.getString(ACCOUNT_TOKEN, "") ?: "")

    /**
     * Also writes the account's token, overwriting any token that saveToken stored earlier.
     */
    fun saveAccount(account: AccountEntity): Either<Failure, None> {
        prefs.edit()
            .putLong(ACCOUNT_ID, account.id)
            .putString(ACCOUNT_NAME, account.name)
            .putString(ACCOUNT_EMAIL, account.email)
            .putString(ACCOUNT_STATUS, account.status)
            .putString(ACCOUNT_TOKEN, account.token)
            .putLong(ACCOUNT_DATE, account.userDate)
            .putString(ACCOUNT_IMAGE, account.image)
            .putString(ACCOUNT_PASSWORD, account.password)
            .apply()
        return Either.Right(None())
    }

    fun getAccount(): Either<Failure, AccountEntity> {
        val id = prefs.getLong(ACCOUNT_ID, 0)
        // Id 0 doubles as nothing saved, so an account whose id is 0 is never read back.
        if (id == 0L) return Either.Left(Failure.NoSavedAccountsError)
        // Arguments follow the AccountEntity constructor order, where token comes before status;
        // lastSeen is not stored and keeps its default of 0.
        return Either.Right(AccountEntity(
            id,
            prefs.getString(ACCOUNT_NAME, "") ?: "",
            prefs.getString(ACCOUNT_EMAIL, "") ?: "",
            prefs.getString(ACCOUNT_TOKEN, "") ?: "",
            prefs.getString(ACCOUNT_STATUS, "") ?: "",
            prefs.getLong(ACCOUNT_DATE, 0),
            prefs.getString(ACCOUNT_IMAGE, "") ?: "",
            prefs.getString(ACCOUNT_PASSWORD, "") ?: ""
        ))
    }

    // Токен push-уведомлений остаётся: он принадлежит устройству, а не аккаунту
    fun removeAccount(): Either<Failure, None> {
        prefs.edit()
            .remove(ACCOUNT_ID)
            .remove(ACCOUNT_NAME)
            .remove(ACCOUNT_EMAIL)
            .remove(ACCOUNT_STATUS)
            .remove(ACCOUNT_DATE)
            .remove(ACCOUNT_IMAGE)
            .remove(ACCOUNT_PASSWORD)
            .apply()
        return Either.Right(None())
    }

    /**
     * Uses the same id-0 test as getAccount, so the two always agree on whether an account exists.
     */
    fun containsAnyAccount(): Boolean = prefs.getLong(ACCOUNT_ID, 0) != 0L
}
