/*
 * Shows a single section title in a promote list. The title is held as an Int and turned into text
 * with idToString and the view's context each time the item is bound. Two headers are equal and
 * hash alike when their Int values are equal.
 */
package com.galvoto.studio.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteHeaderTitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The title Int also serves as the item's model, so it drives equality.
 */
class PromoteHeaderTitleHolder(private val title: Int) :
    AbstractFlexibleItem<PromoteHeaderTitleHolder.ViewHolder>(),
    IHolder<Int> {
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteHeaderTitleBinding.bind(view)
    }

    companion object {
        private const val TAG = "PROMOTE_HT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_header_title
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return title
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?, position: Int,
        payloads: MutableList<Any?>?
    ) {
        // With no holder, binding does nothing.
        if (holder == null) return
        val binding = holder.binding
        val context = binding.root.context
        binding.apply {
            promoteHeaderTitleTextView.text = title.idToString(context)
        }
    }

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    /**
     * Only the title value is compared, so headers built with the same Int count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromoteHeaderTitleHolder
        return getModel() == other.getModel()
    }
}
