/*
 * Shows promote statistics as cards in a RecyclerView that scrolls horizontally as a grid. Both
 * fill methods clear the one shared adapter before adding CardStatHolder items, so each call
 * replaces the earlier cards instead of appending to them. addCards builds eight fixed cards from
 * dashboard totals. addProfileStats takes ready-made card data and also swaps the layout manager
 * to set the row count.
 */
package com.galvoto.promote.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.promote.R
import com.galvoto.promote.databinding.ViewCardStatsBinding
import com.galvoto.promote.holders.CardStatHolder
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.GlobalDashboardStats
import com.galvoto.promote.models.PromoteStatsType
import com.galvoto.promote.models.StatsCardData
import com.galvoto.views.decorations.DefaultSpaceItemDecoration

import eu.davidea.flexibleadapter.items.IFlexible

class CardStatsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this LinearLayout.
     */
    private val binding = ViewCardStatsBinding.inflate(getLayoutInflater(context), this, true)
    private val statsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())

    init {
        with(binding.cartStatsRecyclerView) {
            // With horizontal orientation the span count is the number of rows, so eight cards
            // fill two rows of four columns.
            layoutManager =
                GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = statsAdapter
            addItemDecoration(
                DefaultSpaceItemDecoration(
                    context,
                    R.dimen.cardItemStatsMargin
                )
            )
        }
    }

    /**
     * Exposes the inflated binding so callers can reach the child views directly.
     */
    fun getBinding() = binding

    fun addCards(globalDashboardStats: GlobalDashboardStats) {
        // Clearing first makes repeated calls replace the cards; addItems at position 0 then
        // inserts them in the listed order.
        statsAdapter.clear()
        // Earnings show "-" when the object or its amount is null; otherwise they show the
        // object's preformatted money label.
        val totalEarnings = globalDashboardStats.earnings
        statsAdapter.addItems(
            0, listOf(
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.PLAYS,
                        globalDashboardStats.plays.getValueLabel()
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.FREE_DOWNLOAD,
                        globalDashboardStats.freeDownloads.getValueLabel()
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.IMPRESSIONS,
                        globalDashboardStats.impressions.getValueLabel()
                    ),
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.FOLLOWERS_GAINED,
                        globalDashboardStats.followersGained.getValueLabel()
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.SALES_CONVERSIONS,
                        globalDashboardStats.salesConversions.getValueLabel()
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.LIKES,
                        globalDashboardStats.likes.getValueLabel()
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.EARNING,
                        if (totalEarnings?.amount != null) totalEarnings.moneyFormatLabel else "-"
                    )
                ),
                CardStatHolder(
                    StatsCardData(
                        PromoteStatsType.CAMPAIGNS_CREATED,
                        globalDashboardStats.campaignsCreated.getValueLabel()
                    )
                ),
            )
        )
    }

    /**
     * A missing count shows as "-" and not as a formatted zero, which keeps absent data apart from
     * a real 0.
     */
    private fun Int?.getValueLabel() = if (this == null) "-" else this.toNumberFormat()

    fun addProfileStats(statsCardData: List<StatsCardData>, campaignType: CampaignType) {
        // Profile campaigns get one row and other types get two. For example, six stats in two
        // rows form three columns.
        val spanCount = if (campaignType == CampaignType.PROFILE) 1 else 2
        with(binding.cartStatsRecyclerView) {
            // Each call installs a new layout manager in place of the one set in init, while the
            // item decoration added there stays attached.
            layoutManager =
                GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
            // The adapter is cleared and then filled one holder at a time, so the cards keep the
            // order of statsCardData.
            statsAdapter.clear()
            statsCardData.forEach { data ->
                statsAdapter.addItem(CardStatHolder(data) { })
            }
        }
    }

    companion object {
        private const val TAG = "OVERVIEW_CARD_STATS_VIEW"
    }
}
