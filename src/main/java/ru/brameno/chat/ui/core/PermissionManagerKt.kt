@file:JvmName("PermissionManagerKt")

package ru.brameno.chat.ui.core

import com.github.kayvannj.permission_utils.Func
import com.github.kayvannj.permission_utils.PermissionUtil

/**
 * granted runs only when every requested permission is granted; denial gets no callback here.
 */
inline fun PermissionUtil.PermissionRequestObject.ask(code: Int, crossinline granted: () -> Unit) =
    onAllGranted(object : Func() {
        override fun call() = granted()
    }).ask(code)
