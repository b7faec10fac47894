/*
 * List item for a section header: it hands its title and drawable resource to the headerView of
 * the bound layout, and it exposes the title as its model.
 */
package com.galvoto.content.tracks.dialogs.holders

import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewCreateHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CreateHeaderHolder(private val title: String, @DrawableRes private val drawableRes: Int): AbstractFlexibleItem<CreateHeaderHolder.ViewHolder>(), IHolder<String> {

    companion object {
        private val TAG = "CREATE_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_create_header
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCreateHeaderBinding.bind(view)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        // Both values are set on every bind, so a recycled view shows this item's title and icon.
        holder?.binding?.headerView?.setView(title, drawableRes)
    }

    /**
     * Hash and equality use only the title and ignore drawableRes, so two headers with the same
     * title and different icons compare equal.
     */
    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CreateHeaderHolder
        return this.model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): String {
        return title
    }
}
