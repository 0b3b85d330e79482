/*
 * Runs one server call synchronously and folds its outcome into an Either, so all remote classes
 * share the same error mapping.
 */
package ru.brameno.chat.remote.core

import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure

@Singleton
class Request @Inject constructor(private val networkHandler: NetworkHandler) {

    /**
     * No network gives NetworkConnectionError without sending anything. A missing body, which
     * Retrofit also returns for non-2xx responses, gives ServerError. success true gives
     * Right(transform(body)). success false with message "Wrong password" gives a ServerMessage
     * carrying that text, and with an empty or null message it gives ServerError.
     */
    fun <T : BaseResponse, R> make(call: Call<T>, transform: (T) -> R): Either<Failure, R> {
        if (!networkHandler.isConnected) return Either.Left(Failure.NetworkConnectionError)
        return try {
            // execute blocks the calling thread until the response arrives, so callers have to run
            // this off the main thread.
            val body = call.execute().body()
            when {
                body == null -> Either.Left(Failure.ServerError)
                body.success -> Either.Right(transform(body))
                body.message.isNullOrEmpty() -> Either.Left(Failure.ServerError)
                else -> Either.Left(Failure.ServerMessage(body.message))
            }
        } catch (e: Exception) {
            // Any exception ends here as ServerError, whether it comes from I/O, from parsing the
            // response or from inside transform.
            Either.Left(Failure.ServerError)
        }
    }
}
