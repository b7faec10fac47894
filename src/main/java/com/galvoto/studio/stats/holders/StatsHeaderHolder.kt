/*
 * Renders a stats header as one FlexibleAdapter item: a line chart of a date-to-count histogram, a
 * total-count label, a button labelled with the selected activity and time range, and a horizontal
 * row of removable filter chips. The outer code feeds new data through update() and the filter
 * methods, then rebinds the item so bindViewHolder copies that state into the views. The chip row
 * has its own adapter, which the item builds once and reattaches on every bind. The filters list
 * and that adapter must stay in the same order, which the removal and toggle paths rely on.
 * Removing a chip with its close button publishes the removed filter on a stream shared by all
 * instances.
 */
package com.galvoto.studio.stats.holders

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.pickerFormat
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.toBigNumberFormat
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.setupStudioChart
import com.galvoto.studio.common.extensions.toDateEntries
import com.galvoto.studio.databinding.RecyclerviewStatsHeaderBinding
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.chart.DateFormatter
import com.galvoto.studio.stats.extensions.updateView
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.views.enums.ViewState
import com.github.mikephil.charting.data.LineDataSet
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.Locale

/**
 * The constructor's histogram, filters and state are the initial display; until update() runs, the
 * chart has no data set and the item shows its loading layout.
 */
class StatsHeaderHolder(
  private var selectedFilter: ActivityType,
  private var selectedTimeRange: TimeRange,
  private var histogram: Map<Date, Int> = emptyMap(),
  private var filters: MutableList<StatsProperties> = mutableListOf(),
  var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<StatsHeaderHolder.ViewHolder>(), IHolder<List<StatsProperties>> {

    companion object {
        private const val TAG = "STATS_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_stats_header
        /**
         * Shared through the companion object, so subscribers get removals from every header
         * instance; as a PublishSubject it does not replay past removals to late subscribers.
         */
        val onFilterItemDeSelected = PublishSubject.create<StatsProperties>()
    }

    /**
     * View setup that does not depend on data (chart styling, horizontal chip layout, button click
     * routing) is done once per created view here, not on each bind.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewStatsHeaderBinding.bind(view)
        init{
            val context = binding.root.context

            val chart = binding.statsHeaderValueTextViewChart
            chart.setupStudioChart()

            val filterRecyclerView = binding.statsHeaderRecyclerView
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            filterRecyclerView.layoutManager = linearLayoutManager

            // Passing the holder itself hands the button's clicks to FlexibleViewHolder's click
            // handling, which reports them to the outer adapter.
            binding.statsHeaderFilterGalvoToButton.setOnClickListener (this)
        }
    }

    /**
     * Stays null until update() is called, so an earlier bind skips the data-set styling and gives
     * the chart a null data set.
     */
    private var lineDataSet: LineDataSet? = null
    private lateinit var dateFormatter: DateFormatter
    private lateinit var filtersAdapter: FlexibleAdapter<StatsItemFilterHolder>

    init {
        // Starts with no dates and the constructor's range; update() later resets both the
        // interval and the entries.
        dateFormatter = DateFormatter(
            dates = listOf(),
            startDate = selectedTimeRange.fromDate,
            endDate = selectedTimeRange.toDate,
        )
        // Each StatsProperties gets one chip holder in the same order, so chip positions match
        // indexes in filters.
        val filterAdapterList = filters.mapIndexed { _, statsProperties -> StatsItemFilterHolder(statsProperties) }
        filtersAdapter = FlexibleAdapter(filterAdapterList).apply {
            this.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                when(view.id) {
                    R.id.statsItemFilterCloseButton -> {
                        // Removal relies on the click position also being the index in filters.
                        // Steps run in this order: backing list, chip adapter, then the event, so
                        // subscribers already see the filter gone.
                        val filter = this@StatsHeaderHolder.filters.getOrNull(position)
                        this@StatsHeaderHolder.filters.removeAt(position)
                        removeItem(position)
                        filter?.let {  onFilterItemDeSelected.onNext(it) }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        Log.d(TAG, "bindViewHolder")

        // Point markers are drawn only for short series: 7 daily entries get circles, 30 do not.
        val shouldDrawCircles = histogram.size < 14
        holder?.binding?.let { binding ->
            val context = binding.root.context

            val highlightColor = R.color.appInteractiveColor.idToColor(context)
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    R.color.gradientGraphicInitial.idToColor(context),
                    R.color.gradientGraphicFinal.idToColor(context),
                )
            )

            lineDataSet?.updateView(
                startColor = highlightColor,
                fillGradient = gradient,
                hasCircles = shouldDrawCircles
            )

            binding.statsHeaderValueTextViewChart.updateView(
                context = binding.root.context,
                lineDataSet = lineDataSet,
                fromData = selectedTimeRange.fromDate,
                toDate = selectedTimeRange.toDate,
                dateFormatter = dateFormatter,
            )

            binding.statsHeaderFilterGalvoToButton.text = getFilterLabel(context = context)

            // The same adapter instance is reattached on each bind, so chip changes made between
            // binds survive view recycling.
            binding.statsHeaderRecyclerView.adapter = this.filtersAdapter

            binding.statsHeaderValueTextView.apply {
                text = getValueLabel()
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    selectedFilter.iconRes.idToDrawable(context = context)?.tintColor(
                        color = R.color.appPrimaryColor.idToColor(context)
                    ), null, null, null
                )
            }

            // LOADING hides all real content behind the shimmer and shows the chip placeholder
            // only when filters exist; any other state leaves visibility as the previous bind set
            // it.
            when (state) {
                ViewState.LOADING -> {
                    binding.statsHeaderItemShimmer.visibility = View.VISIBLE
                    binding.statsHeaderFilterGalvoToButton.visibility = View.GONE
                    binding.statsHeaderValueTextView.visibility = View.GONE
                    binding.statsHeaderValueTextViewChart.visibility = View.GONE
                    binding.statsHeaderFilterPlaceholder.placeholderStatsItemFilterContainer.changeVisibility(filters.size > 0)
                }
                ViewState.LOADED -> {
                    binding.statsHeaderItemShimmer.visibility = View.GONE
                    binding.statsHeaderFilterGalvoToButton.visibility = View.VISIBLE
                    binding.statsHeaderValueTextView.visibility = View.VISIBLE
                    binding.statsHeaderValueTextViewChart.visibility = View.VISIBLE
                    binding.statsHeaderFilterPlaceholder.placeholderStatsItemFilterContainer.visibility = View.GONE
                }
                else -> {}
            }

            // The chip row shows only once data is loaded and at least one filter exists.
            binding.statsHeaderRecyclerView.changeVisibility(filters.size > 0 && state == ViewState.LOADED)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StatsHeaderHolder
        // Equality and hash depend only on the filters list contents, not on histogram or state;
        // because that list is mutable, the hash changes whenever filters change.
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    // Update this view with new Data
    fun update (
        histogram: Map<Date, Int>,
        selectedFilter: ActivityType ,
        selectedTimeRange: TimeRange,
    ) {
        // Only stores data and flips to LOADED; nothing reaches the screen until the item is
        // rebound.
        this.histogram = histogram
        this.state = ViewState.LOADED
        // The label uses the incoming parameters, so it does not matter that the fields are
        // assigned after this.
        lineDataSet = LineDataSet(
            histogram.toDateEntries(),
            "${selectedFilter.name} - From: ${selectedTimeRange.fromDate.pickerFormat()} to: ${selectedTimeRange.toDate.pickerFormat()}"
        )
        this.selectedFilter = selectedFilter
        this.selectedTimeRange = selectedTimeRange
        dateFormatter.setDateInterval(
            startDate = this.selectedTimeRange.fromDate,
            endDate = this.selectedTimeRange.toDate
        )
        // Entries are passed as epoch milliseconds from each histogram key.
        dateFormatter.setEntries(
            dates = histogram.keys.map {
                it.time
            }
        )
    }

    /**
     * Acts as a toggle keyed by id(): a filter already present is removed from both the list and
     * the chip adapter, otherwise it is appended to both.
     */
    fun updateFilters(filter: StatsProperties) {
        if(containsFilter(filter)) {
            filters.removeIf { it.id() == filter.id() }
            // The chip is found by id rather than by an index, because close-button removals may
            // have shifted positions since it was added.
            filtersAdapter.currentItems
                .filterIsInstance<StatsItemFilterHolder>()
                .firstOrNull { it.model.id() == filter.id() }
                ?.let { holder ->
                    val position = filtersAdapter.getGlobalPositionOf(holder)
                    filtersAdapter.removeItem(position)
                }
        } else {
            filters.add(filter)
            filtersAdapter.addItem(StatsItemFilterHolder(filter))
            // Rebinds every chip, not only the new one.
            filtersAdapter.notifyItemRangeChanged(0, filtersAdapter.currentItems.size)
        }
    }

    private fun containsFilter(filter: StatsProperties): Boolean {
        return filters.any { it.id() == filter.id() }
    }

    /**
     * Unlike the close button, clearing emits nothing on onFilterItemDeSelected.
     */
    fun clearFilters() {
        filters.clear()
        filtersAdapter.clear()
        filtersAdapter.notifyItemRangeChanged(0, filtersAdapter.currentItems.size)
    }

    private fun getFilterLabel(context: Context): String =
        String.format(
            "%s %s",
            selectedFilter.titleResException.idToString(context = context),
            selectedTimeRange.label
        ).uppercase(Locale.getDefault())

    /**
     * Total of all histogram counts, so counts 3, 5 and 2 show as the formatted 10; an empty
     * histogram gives 0.
     */
    private fun getValueLabel(): String = histogram.values.sum().toBigNumberFormat()

    /**
     * Returns the live filters list, so later filter changes also change what equals() and
     * hashCode() see.
     */
    override fun getModel(): List<StatsProperties> = filters

}
