package ru.brameno.chat.ui.core

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Date
import kotlin.jvm.JvmStatic

@SuppressLint("SimpleDateFormat")
object DateUtil {

    private const val TIME_TO_AFK = 3 * 60 * 1000

    @JvmStatic
    @BindingAdapter("date")
    fun TextView.setDate(date: Long) {
        text = date.parseDate()
    }

    @JvmStatic
    @BindingAdapter("lastSeen")
    fun ImageView.lastSeen(lastSeen: Long) {
        // Online means seen within the last 3 minutes (180000 ms); seen 2 minutes ago is visible.
        // INVISIBLE keeps the layout space.
        val isOnline = lastSeen + TIME_TO_AFK - Date().time > 0
        visibility = if (isOnline) View.VISIBLE else View.INVISIBLE
    }

}
