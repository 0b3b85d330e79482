/*
 * Base fragment that shows a vertical list through a subclass's adapter and passes item taps to
 * onItemClick.
 */
package ru.brameno.chat.ui.core

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.brameno.chat.R

abstract class BaseListFragment : BaseFragment() {

    lateinit var recyclerView: RecyclerView

    abstract val viewAdapter: BaseAdapter<*>

    override val layoutId = R.layout.fragment_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewAdapter
        // Taps reach onItemClick only from here on; until then the adapter's default onClick
        // ignores them.
        viewAdapter.onClick = ::onItemClick
    }

    open fun onItemClick(item: Any?, v: View) {}

    /**
     * Replaces the whole list. A null list leaves it empty, and every row is redrawn.
     */
    fun handleData(items: List<Any>?) {
        viewAdapter.items.clear()
        items?.let { viewAdapter.items.addAll(it) }
        viewAdapter.notifyDataSetChanged()
    }
}
