package ru.brameno.chat.domain.type

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs [run] off the main thread and hands its result to onResult on the main thread. One
 * background thread serves every use case, so results arrive in the order the calls were made.
 */
abstract class UseCase<out Type, in Params> {

    abstract fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        background.execute {
            val result = run(params)
            Handler(Looper.getMainLooper()).post { onResult(result) }
        }
    }

    companion object {
        private val background: Executor = Executors.newSingleThreadExecutor()
    }
}
