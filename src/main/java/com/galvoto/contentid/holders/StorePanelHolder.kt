/*
 * An adapter item for a FlexibleAdapter list that renders a list of per-store stats as a vertical
 * stack of child views inside one card. Each bind empties the card's container, then inflates one
 * StoreContentIdItemView per entry in the list given at construction. The mainActivityCallbacks
 * reference is passed on to every child view. Two items are equal when their stats lists are
 * equal.
 */
package com.galvoto.contentid.holders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewStoresPanelCardBinding
import com.galvoto.contentid.models.ContentIdStoreStatsData
import com.galvoto.contentid.views.StoreContentIdItemView
import com.galvoto.global.interfaces.MainActivityCallbacks
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StorePanelHolder(
    private val contentIdStoreStatsData: List<ContentIdStoreStatsData>,
    private val mainActivityCallbacks: MainActivityCallbacks?,
) :
    AbstractFlexibleItem<StorePanelHolder.ViewHolder>(),
    IHolder<List<ContentIdStoreStatsData>> {

    companion object {
        private const val TAG = "STORE_PANEL_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_stores_panel_card
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.also {
            val viewHolder = holder.binding
            // Recycled holders still hold the child views from their previous bind, so without
            // this clear each rebind would append a second set of rows.
            viewHolder.storesPanelCardViewContainer.removeAllViews()
            contentIdStoreStatsData.forEach { itemData ->
                val view = StoreContentIdItemView(holder.binding.storesPanelCardViewContainer.context)
                // Each row spans the container's full width, and its height comes from its own
                // content.
                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                view.setView(mainActivityCallbacks, itemData)

                viewHolder.storesPanelCardViewContainer.addView(view)
            }
        }
    }

    override fun hashCode(): Int {
        // Every instance returns the same hash, so equality rests entirely on equals; this stays
        // consistent because equal items always hash alike.
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StorePanelHolder
        // List equality compares the stats entries pairwise and in order, so a reordered list
        // counts as a different item.
        return model == other.model
    }

    /** Layout Definition */
    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): List<ContentIdStoreStatsData> {
        return contentIdStoreStatsData
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per inflated view and reused on every later bind.
         */
        val binding: RecyclerviewStoresPanelCardBinding =
            RecyclerviewStoresPanelCardBinding.bind(view)
    }
}
