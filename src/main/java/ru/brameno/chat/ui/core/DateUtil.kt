/*
 * Formats millisecond timestamps for data binding. The "date" attribute writes parseDate text into
 * a TextView. The "lastSeen" attribute shows an ImageView only while the last activity is under
 * three minutes old. parseDate picks a pattern by comparing the day of year and the year against
 * the current calendar.
 */
package ru.brameno.chat.ui.core

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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
        // With a window of 180000 ms, a lastSeen 100000 ms ago gives 80000 > 0, so the view is
        // visible. One 200000 ms ago gives -20000, so it is invisible. INVISIBLE keeps the view's
        // layout space.
        val isOnline = lastSeen + TIME_TO_AFK - Date().time > 0
        visibility = if (isOnline) View.VISIBLE else View.INVISIBLE
    }

}

@SuppressLint("SimpleDateFormat")
fun Long.parseDate(): String {
    val locale = Locale.getDefault()
    val date = Calendar.getInstance()

    date.timeInMillis = this

    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

    // This pattern is the fallback, left in place when no branch matches, which means a timestamp
    // from another year.
    var dateFormat = SimpleDateFormat("dd.MM.yy", locale)

    when {
        date.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR) // Сегодня ?
            && date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ->
            dateFormat = SimpleDateFormat("H:mm", locale)
        // Yesterday is compared with its own year, so on January 1 a December 31 time is yesterday too.
        date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) // Вчера ?
            && date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) ->
            dateFormat = SimpleDateFormat("Вчера в H:mm", locale)
        // Same year but neither today nor yesterday gives the day and the month name abbreviated
        // in the default locale.
        date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) -> dateFormat = SimpleDateFormat("d MMM", locale)
    }

    return dateFormat.format(Date(this))
}
