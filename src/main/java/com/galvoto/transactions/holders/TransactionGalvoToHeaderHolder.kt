/*
 * Shows a fixed header row whose content comes entirely from its layout, so binding sets nothing.
 * Equality is by identity only, while every instance returns the same hash taken from the layout
 * id. Separate instances therefore share a hash but are never equal to each other.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.transactions.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TransactionGalvoToHeaderHolder : AbstractFlexibleItem<TransactionGalvoToHeaderHolder.ViewHolder>() {
    companion object {
        private const val TAG = "GALVOTO_HEADER_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_galvoto_header
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    /**
     * Left empty because the layout has no data to fill in.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter)

    override fun equals(other: Any?): Boolean = this === other

    /**
     * The hash is the same for all instances and is consistent with equals, because equal objects
     * are always the same instance.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()
}
