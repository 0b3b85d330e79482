/*
 * Closed set of reasons a use case can fail; the object cases carry no data, and ServerMessage
 * carries the server's text.
 */
package ru.brameno.chat.domain.type

sealed class Failure {
    object NetworkConnectionError : Failure()
    object ServerError : Failure()
    object NoSavedAccountsError : Failure()
    object FilePickError : Failure()

    // Отказ сервера с его текстом
    data class ServerMessage(val message: String) : Failure()
}
