/*
 * Base for activities that show one BaseFragment in fragmentContainer and share failure messages,
 * progress, keyboard and permission handling. The injected fields are filled by each subclass's
 * own inject call, and permission results rely on permissionManager being set.
 */
package ru.brameno.chat.ui.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brameno.chat.R
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.ui.core.navigation.Navigator

abstract class BaseActivity : AppCompatActivity() {

    abstract val fragment: BaseFragment

    open val contentId = R.layout.activity_layout

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentId)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment already in the container, and adding another one would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit()
        }
    }

    /**
     * The current fragment hears about back first; the default behaviour then runs regardless.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseFragment)?.onBackPressed()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the answer on to the pending permission request so its granted callback can run.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Takes a View visibility constant such as View.GONE, and does nothing if the layout has no
     * progress view.
     */
    fun progressStatus(viewStatus: Int) {
        findViewById<View>(R.id.progress)?.visibility = viewStatus
    }

    fun hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.NetworkConnectionError -> showMessage(getString(R.string.error_network))
            is Failure.ServerError -> showMessage(getString(R.string.error_server))
            is Failure.NoSavedAccountsError -> showMessage(getString(R.string.error_no_account))
            is Failure.FilePickError -> showMessage(getString(R.string.error_picking_file))
            is Failure.ServerMessage -> showMessage(failure.message)
            // A null failure is ignored; a ServerMessage is shown exactly as the server wrote it.
            null -> {}
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
