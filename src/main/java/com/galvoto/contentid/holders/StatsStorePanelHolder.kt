/*
 * Shows one StoreGraphData in a FlexibleAdapter list by handing it to the row's
 * statsStorePanelStatsView on each bind, and exposes it through getModel. The data is fixed at
 * construction and there is no update method, so showing new data takes a new item.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewStatsStorePanelCardBinding
import com.galvoto.contentid.models.StoreGraphData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StatsStorePanelHolder(private val storeGraphData: StoreGraphData) :
    AbstractFlexibleItem<StatsStorePanelHolder.ViewHolder>(),
    IHolder<StoreGraphData> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null holder binds nothing; payloads are ignored, so each bind redraws the whole view.
        holder?.run {
            binding.statsStorePanelStatsView.setView(storeGraphData)
        }
    }

    /**
     * All instances share one hash code, taken from the layout id.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    /**
     * Both non-identity branches return false, so an item equals only itself, whatever data it
     * holds.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> false
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): StoreGraphData = storeGraphData

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewStatsStorePanelCardBinding =
            RecyclerviewStatsStorePanelCardBinding.bind(view)
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_stats_store_panel_card
        private val TAG = "STATS_STORE_PANEL_HOLDER"
    }
}
