/*
 * Reports whether a user is logged in by running CheckAuth and handing its Boolean to the
 * callback, and any Failure is reported as false.
 */
package ru.brameno.chat.presentation

import javax.inject.Inject
import javax.inject.Singleton
import ru.brameno.chat.domain.account.CheckAuth
import ru.brameno.chat.domain.type.None

@Singleton
class Authenticator @Inject constructor(private val checkAuth: CheckAuth) {

    fun userLoggedIn(body: (Boolean) -> Unit) {
        // Success and failure both end in body, so callers always get an answer but cannot tell a
        // failed check from a logged-out user.
        checkAuth(None()) { it.either({ body(false) }, { body(it) }) }
    }
}
