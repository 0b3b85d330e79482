/*
 * Asks for runtime permissions and runs a callback once all of them are granted. The hosting
 * activity forwards the system's answer through onRequestPermissionsResult to the stored request.
 */
package ru.brameno.chat.ui.core

import android.app.Activity
import com.github.kayvannj.permission_utils.Func
import com.github.kayvannj.permission_utils.PermissionUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionManager @Inject constructor() {

    companion object {
        /**
         * These codes are for permission prompts and are distinct from Navigator's activity-result
         * codes 20 and 21.
         */
        const val REQUEST_CAMERA_PERMISSION = 10
        const val REQUEST_STORAGE_PERMISSION = 11
    }

    /**
     * Only the latest request is kept. A second checkPermissions before the first answer replaces
     * it, and the first callback can then no longer be reached.
     */
    private var request: PermissionUtil.PermissionRequestObject? = null

    fun checkPermissions(activity: Activity, code: Int, vararg permissions: String, granted: () -> Unit) {
        request = PermissionUtil.with(activity).request(*permissions).ask(code, granted)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        request?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

/**
 * granted runs only when every requested permission is granted; denial gets no callback here.
 */
inline fun PermissionUtil.PermissionRequestObject.ask(code: Int, crossinline granted: () -> Unit) =
    onAllGranted(object : Func() {
        override fun call() = granted()
    }).ask(code)
