/*
 * Puts a whole list of stats cards into one FlexibleAdapter row by passing the list and the
 * campaign type to the stats view in its layout. Binding hands both values to that view each time,
 * and the row has no click handling of its own. Two rows count as equal only when they wrap the
 * same list instance.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewCarouselStatsBinding
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.StatsCardData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * campaignType is passed on with the cards to the stats view.
 */
class CarouselStatsHolder(
    private val statsCardData: List<StatsCardData>,
    val campaignType: CampaignType
) : AbstractFlexibleItem<CarouselStatsHolder.ViewHolder>(), IHolder<List<StatsCardData>> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any?>?
    ) {
        if (holder == null) return
        // Runs on every bind, including rebinds of a recycled holder.
        holder.binding.fragmentCardStatsView.addProfileStats(statsCardData, campaignType)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCarouselStatsBinding.bind(view)
    }

    /**
     * Equality compares list references, so two separate lists with the same cards are different
     * items.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            statsCardData !== (other as? CarouselStatsHolder)?.statsCardData -> false
            else -> true
        }
    }

    /**
     * Identical lists hash the same, which agrees with equals.
     */
    override fun hashCode(): Int {
        return statsCardData.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): List<StatsCardData> {
        return statsCardData
    }

    companion object {
        /**
         * Returned by getLayoutRes and used by FlexibleAdapter as this row's view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_carousel_stats
        private const val TAG = "CAROUSEL_STATS_HOLDER"
    }
}
