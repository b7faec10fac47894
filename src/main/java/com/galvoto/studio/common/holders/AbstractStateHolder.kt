/*
 * Base list item whose subclasses can refresh or remove their own row. Binding records the adapter
 * that shows the item, and updateSelf and removeSelf look up the item's position in that adapter
 * on the activity's UI thread.
 */
package com.galvoto.studio.common.holders

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.views.enums.ViewState

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

abstract class AbstractStateHolder<T : RecyclerView.ViewHolder>(
    var activity: Activity?,
    var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<T>() {

    /**
     * Stays null until the first bind, so updateSelf and removeSelf do nothing before then.
     */
    private var adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>? = null

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: T,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        this.adapter = adapter
    }

    fun updateSelf() {
        val holder = this

        // The position is looked up inside the posted block, so it reflects the list as it is when
        // the block runs.
        activity?.runOnUiThread {
            adapter?.let {
                it.notifyItemChanged(it.getGlobalPositionOf(holder))
            }
        }
    }

    fun removeSelf() {
        val holder = this

        activity?.runOnUiThread {
            adapter?.let {
                it.removeItem(it.getGlobalPositionOf(holder))
            }
        }
    }

    abstract fun updateViewState()
    abstract fun updateInfo()
    abstract fun resetData()
}
