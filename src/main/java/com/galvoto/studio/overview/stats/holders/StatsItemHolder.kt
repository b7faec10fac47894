/*
 * Shows one stat as a collapsible header row with a title, a percentage subtitle, a value, an icon
 * and a direction arrow, and supplies the chart card shown beneath it. Only stat types with an
 * activity type get a child card and a visible arrow; the others have no sub items. Row container
 * clicks go to the expandable view holder, which also notifies the adapter. The adapter records
 * expansion through setExpanded, and the arrow follows that flag on the next bind.
 */
package com.galvoto.studio.overview.stats.holders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.designsystem.R as DsR
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewStatsItemBinding
import com.galvoto.studio.overview.models.OverviewStatData
import com.galvoto.studio.stats.models.TimeRangeSet

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

/**
 * timeRangeSet and activity are not used for display here; they are only forwarded to the child
 * card.
 */
class StatsItemHolder(
    private val overviewStatData: OverviewStatData,
    private val timeRangeSet: TimeRangeSet,
    private val activity: Activity?,
    private var isExpanded: Boolean
) :
    AbstractHeaderItem<StatsItemHolder.HeaderViewHolder>(),
    IExpandable<StatsItemHolder.HeaderViewHolder, StatsItemCardHolder>,
    IHeader<StatsItemHolder.HeaderViewHolder>,
    IHolder<OverviewStatData> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_stats_item
        private const val TAG = "STATS_ITEM_HOLDER"
    }

    init {
        this.isExpanded = isExpanded
        // These headers cannot be dragged, hidden or selected.
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, false) {

        val binding = RecyclerviewStatsItemBinding.bind(view)

        init {
            binding.statsItemContainer.setOnClickListener(this)
        }

        /**
         * Returning true makes the expandable view holder pass the row click on to the adapter as
         * well.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }
    }

    /**
     * Level 0 marks these headers as top-level expandables.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The arrow points up while expanded and down while collapsed, following the flag stored
        // by setExpanded.
        val arrowDrawable = if (this.isExpanded) DsR.drawable.ic_direction_top_24
        else DsR.drawable.ic_direction_bottom_24

        holder?.let {
            val binding = it.binding
            binding.let {
                val context = binding.root.context

                it.statsTitleTextView.text = overviewStatData.title.getLabelBasic(context)
                it.statsSubtitleTextView.text = overviewStatData.percentageLabel.getLabelBasic(context)

                overviewStatData.typePercentage?.let { typePercentage ->
                    it.statsSubtitleTextView
                        .setTextColor(typePercentage.textColorRes.idToColor(context))
                }

                it.statsValueTextView.text = overviewStatData.value.getLabelBasic(context)
                // The option button only serves as an indicator: it is disabled and not clickable,
                // so taps on it do not trigger it.
                it.statsOptionImageButton.isClickable = false
                it.statsOptionImageButton.isEnabled = false
                it.statsOptionImageButton.setImageDrawable(arrowDrawable.idToDrawable(binding.root.context))
                // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without a
                // card keep the same layout.
                it.statsOptionImageButton.visibility =
                    if (overviewStatData.statsType.activityType == null) View.INVISIBLE else View.VISIBLE

                it.statsIconImageView.setImageDrawable(overviewStatData.statsType.statsItemIcon.idToDrawable(binding.root.context))
            }
        }
    }

    /**
     * Each call builds a new card in the LOADING state, which fetches again when bound. Its
     * initial value label is resolved with a null context and becomes an empty string if that
     * yields null.
     */
    override fun getSubItems(): MutableList<StatsItemCardHolder> {
        return if (overviewStatData.statsType.activityType != null) {
            mutableListOf(StatsItemCardHolder(overviewStatData.value.getLabelBasic(null).orEmpty(), overviewStatData.statsType, timeRangeSet, activity, header = this))
        } else {
            mutableListOf()
        }
    }

    override fun getModel(): OverviewStatData {
        return overviewStatData
    }

    override fun isExpanded(): Boolean {
        return isExpanded
    }

    override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    /**
     * Headers are equal when their models' hash codes match; hashCode below uses the same model
     * hash, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else {
            return if (other !is StatsItemHolder) false
            else model.hashCode() == other.model.hashCode()
        }
    }

    override fun hashCode(): Int {
        return overviewStatData.hashCode()
    }

}
