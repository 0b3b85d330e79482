/*
 * Base fragment that inflates the layout given by layoutId. Each time it resumes, it shows or
 * hides the host activity's action bar and sets its title. Progress, keyboard, failure and message
 * calls are passed to the host only when it is a BaseActivity; with any other host they do
 * nothing. The viewModel helper builds ViewModels from the injected factory, so that factory must
 * be assigned before the helper is called.
 */
package ru.brameno.chat.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.brameno.chat.R
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.ui.core.navigation.Navigator

abstract class BaseFragment: Fragment() {

    @Inject lateinit var navigator: Navigator
    /**
     * Read by viewModel, so it must be assigned first; reading an unassigned lateinit throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val layoutId: Int
    open val titleToolbar = R.string.app_name
    open val showToolbar = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed only for layout params; attachToRoot is false because the
        // fragment manager adds the view to the container itself.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * This runs on every resume, so each fragment reapplies its own toolbar visibility and title
     * when it comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.let {
            if (showToolbar) {
                it.supportActionBar?.show()
            } else {
                it.supportActionBar?.hide()
            }
            it.supportActionBar?.title = it.getString(titleToolbar)
        }
    }

    open fun updateProgress(status: Boolean?) {
        // Both null and false hide the indicator, so a status that has not been set yet counts as
        // not loading.
        if (status == true) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    // Показать индикатор загрузки
    fun showProgress() {
        (activity as? BaseActivity)?.progressStatus(View.VISIBLE)
    }

    // Скрыть индикатор загрузки
    fun hideProgress() {
        (activity as? BaseActivity)?.progressStatus(View.GONE)
    }

    // Скрыть клавиатуру
    fun hideSoftKeyboard() {
        (activity as? BaseActivity)?.hideSoftKeyboard()
    }

    fun handleFailure(failure: Failure?) {
        (activity as? BaseActivity)?.handleFailure(failure)
    }

    // Вывести сообщение
    fun showMessage(message: String) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    /**
     * Does nothing by default; subclasses override it to react to the back key.
     */
    open fun onBackPressed() {}

    /**
     * The block runs only when the host is a BaseActivity; otherwise it is skipped without error.
     */
    fun base(block: (BaseActivity) -> Unit) {
        (activity as? BaseActivity)?.let { block(it) }
    }

    // Получить ViewModel через фабрику и применить к ней body
    protected inline fun <reified T: ViewModel> viewModel(body: T.() -> Unit): T {
        // The ViewModel is scoped to this fragment, so later calls get the same instance, but body
        // runs again on every call.
        val vm = ViewModelProviders.of(this, viewModelFactory)[T::class.java]
        vm.body()
        return vm
    }

    // Вернуться назад
    fun close() = fragmentManager?.popBackStack()

}
