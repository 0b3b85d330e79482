package ru.brameno.chat.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure

/**
 * Base for the app's view models, holding the shared failure and progress streams that post() and
 * handleFailure write.
 */
abstract class BaseViewModel : ViewModel() {

    val failureData: MutableLiveData<Failure> = MutableLiveData()
    val progressData: MutableLiveData<Boolean> = MutableLiveData()

    protected fun handleFailure(failure: Failure) {
        // Uses setValue, so this must run on the main thread; UseCase's callback is posted there.
        failureData.value = failure
        progressData.value = false
    }

    // Показать загрузку, затем отдать результат: значение в data, отказ в failureData
    protected fun <T> MutableLiveData<T>.post(): (Either<Failure, T>) -> Unit {
        // This runs when post() is evaluated, which happens as the action is started, not when the
        // result arrives.
        progressData.value = true
        return {
            progressData.value = false
            it.either(::handleFailure) { value -> this.value = value }
        }
    }
}
