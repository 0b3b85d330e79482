/*
 * Mutable account record with every field defaulting to empty or 0; SharedPrefsManager treats an
 * id of 0 as no saved account.
 */
package ru.brameno.chat.domain.account

data class AccountEntity(
    var id: Long = 0,
    var name: String = "",
    var email: String = "",
    var token: String = "",
    var status: String = "",
    var userDate: Long = 0,
    var image: String = "",
    var password: String = "",
    var lastSeen: Long = 0
)
