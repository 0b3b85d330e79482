/*
 * Base RecyclerView adapter over a list of untyped items. It binds each item through its view
 * holder and sends taps on the row or its buttons to one onClick callback.
 */
package ru.brameno.chat.ui.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : BaseAdapter.BaseViewHolder> : RecyclerView.Adapter<VH>() {

    val items: ArrayList<Any> = ArrayList()

    // Нажатие на элемент или на его кнопку (кнопка передаётся как view)
    var onClick: (Any?, View) -> Unit = { _, _ -> }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Listeners are set again on each bind, so they carry the item now at this position rather
        // than one from a recycled row.
        holder.itemView.setOnClickListener { onClick(item, it) }
        holder.buttons().forEach { button -> button.setOnClickListener { onClick(item, it) } }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any)
        open fun buttons(): List<View> = emptyList()
    }
}
