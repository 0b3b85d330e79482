@file:JvmName("DateUtilKt")

package ru.brameno.chat.ui.core

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun Long.parseDate(): String {
    val locale = Locale.getDefault()
    val date = Calendar.getInstance()

    date.timeInMillis = this

    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

    var dateFormat = SimpleDateFormat("dd.MM.yy", locale)

    // Order matters: today, then yesterday, then same year; other years keep dd.MM.yy. A later day
    // this year also gets d MMM.
    when {
        date.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR) // Сегодня ?
            && date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ->
            dateFormat = SimpleDateFormat("H:mm", locale)
        // Yesterday is compared with its own year, so on January 1 a December 31 time is yesterday too.
        date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) // Вчера ?
            && date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) ->
            dateFormat = SimpleDateFormat("Вчера в H:mm", locale)
        date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) -> dateFormat = SimpleDateFormat("d MMM", locale)
    }

    return dateFormat.format(Date(this))
}
