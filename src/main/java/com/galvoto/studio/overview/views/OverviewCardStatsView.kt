/*
 * A linear layout that shows a horizontal list of stat cards comparing the current period with a
 * previous one, plus a view-all link to a full stats screen. setView stores the time range,
 * attaches the adapter and sets the title. addCards builds one card for each metric that has a
 * value in the two QuickStatsCount objects, and tapping view-all pushes OverviewStatsFragment for
 * the stored range. setView should run before addCards, because each card is built with the stored
 * timeRange and the adapter is only attached in setView.
 */
package com.galvoto.studio.overview.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewOverviewCardStatsBinding
import com.galvoto.studio.overview.extensions.getCardStatsFilterHolder
import com.galvoto.studio.overview.models.QuickStatsCount
import com.galvoto.studio.overview.stats.OverviewStatsFragment
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.views.decorations.DefaultSpaceItemDecoration
import eu.davidea.flexibleadapter.items.IFlexible

class OverviewCardStatsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    val binding = ViewOverviewCardStatsBinding.inflate(context.layoutInflater, this, true)

    /**
     * Created empty and reused across addCards calls, which clear it before adding new cards.
     */
    private val statsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())
    private var mainActivityCallbacks: MainActivityCallbacks? = null
    /**
     * Null until setView runs; until then the click handler falls back to LAST_WEEK and cards
     * receive a null range.
     */
    private var timeRange: TimeRange? = null

    init {
        binding.overviewChartSubFiltersRecyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                DefaultSpaceItemDecoration(context, R.dimen.overviewChartCardSubFiltersMargin)
            )
        }
        binding.overviewStatsViewAllTextView.setOnClickListener(this)
    }

    fun setView(timeRange: TimeRange) {
        this.timeRange = timeRange
        binding.overviewChartSubFiltersRecyclerView.adapter = statsAdapter
        binding.overviewChartSubFiltersRecyclerView.visibility = View.VISIBLE

        binding.overviewStatsTitleView.visibility = View.VISIBLE
        binding.overviewStatsTitleView.text = String.format(com.galvoto.translations.R.string.lb_more_stats_from.idToString(binding.overviewStatsTitleView.context), timeRange.timeSet.getTimeRangeLabel(context).lowercase())
    }

    fun addCards(activity: Activity?, statsData: QuickStatsCount?, statsDataCompare: QuickStatsCount?) {
        // The activity is captured before the null checks below, so the view-all link works even
        // when no cards are built.
        mainActivityCallbacks = activity as? MainActivityCallbacks
        // If either period's data is null, the method returns without clearing, so any existing
        // cards stay.
        val currentStatsData = statsData ?: return
        val lastPeriodStatsData = statsDataCompare ?: return

        statsAdapter.clear()
        val statsHolders = mutableListOf<IFlexible<*>>()

        // A metric becomes a card only when its current value is non-null; the previous-period
        // value is passed on as it is and may be null. For example, with only netSales and likes
        // set, two cards are added, netSales first and then likes.
        currentStatsData.netSales?.let {
            // Net sales uses money formatting for its label, while every other metric uses
            // toString.
            statsHolders.add(it.toMoneyFormat().getCardStatsFilterHolder(timeRange, activity, StatsType.NET_SALES, it, lastPeriodStatsData.netSales))
        }
        currentStatsData.likes?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.LIKES, it, lastPeriodStatsData.likes))
        }
        currentStatsData.freeDownloads?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.FREE_DOWNLOAD, it, lastPeriodStatsData.freeDownloads))
        }
        currentStatsData.reposts?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.REPOST, it, lastPeriodStatsData.reposts))
        }
        currentStatsData.followers?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.FOLLOW, it, lastPeriodStatsData.followers))
        }
        currentStatsData.comments?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.COMMENTS, it, lastPeriodStatsData.comments))
        }
        currentStatsData.activeCampaigns?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.ACTIVE_CAMPAIGNS, it, lastPeriodStatsData.activeCampaigns))
        }
        currentStatsData.negotiations?.let {
            statsHolders.add(it.toString().getCardStatsFilterHolder(timeRange, activity, StatsType.NEGOTIATIONS, it, lastPeriodStatsData.negotiations))
        }

        // The cards are inserted together at position 0, which keeps the field order above.
        statsAdapter.addItems(0, statsHolders)
        // The title's visibility follows whether any card was added and overrides the VISIBLE set
        // in setView.
        binding.overviewStatsTitleView.changeVisibility(statsAdapter.currentItems.isNotEmpty())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.overviewStatsViewAllTextView -> {
                mainActivityCallbacks?.let {
                    (it as NavigationCallbacks).pushFragment(OverviewStatsFragment.newInstance(timeRange?.timeSet ?: TimeRangeSet.LAST_WEEK))
                }
            }
        }
    }

    companion object {
        private const val TAG = "OVERVIEW_CARD_STATS_VIEW"
    }
}
