/*
 * Renders one titled section of the stats list as a FlexibleAdapter item that owns a nested
 * adapter of StatsItemDataHolder rows. While the state is LOADING, binding shows a shimmer; other
 * listed states show the title, the rows and a view-all link. update() fills the nested rows and
 * sets LOADED. A row tap updates that row's selection and publishes its StatsProperties on the
 * shared subject. clearSelection and addHolder let callers undo a selection or force one.
 */
package com.galvoto.studio.stats.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.R
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.databinding.RecyclerviewStatsDataBinding
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.models.StatsData
import com.galvoto.views.enums.ViewState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Identity is titleRes alone, so two sections with the same title resource count as the same item
 * even when their data or state differ.
 */
class StatsDataHolder(var titleRes: Int, private var data: List<StatsData<StatsProperties>> = emptyList(), var state: ViewState = ViewState.LOADING, val showAllAction: (Int) -> Unit) : AbstractFlexibleItem<StatsDataHolder.ViewHolder>(), IHolder<List<StatsData<StatsProperties>>> {

    companion object {
        private const val TAG = "STATS_DATA_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_stats_data

        /**
         * Lives in the companion, so one subject serves every section; subscribers must tell
         * sources apart by the emitted StatsProperties.
         */
        val onFilterItemSelected: PublishSubject<StatsProperties> = PublishSubject.create()
    }

    /**
     * Created once per section and reattached on each bind, so its rows survive the parent
     * recycling this section's view.
     */
    val adapter: FlexibleAdapter<StatsItemDataHolder> = FlexibleAdapter(emptyList())

    init {
        // Returns true only when the tapped row exists and has non-null data; rows without data
        // are neither updated nor published.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
            adapter.getItem(position)?.let { holder ->
                holder.model.data?.let { model ->
                    holder.updateSelection()
                    onFilterItemSelected.onNext(model)
                    true
                } ?: false
            } ?: false
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // The title and action are pushed into the holder on every bind, because a recycled holder
        // could still carry another section's values.
        holder?.let { it ->
            it.update(titleRes, showAllAction)
            it.binding.run {
                val context = this.root.context
                statsDataTitleTextView.text = titleRes.idToString(context)
                statsDataRecyclerView.adapter = this@StatsDataHolder.adapter
                when (state) {
                    // FAIL and COMPLETE render exactly like LOADED, showing whatever rows the
                    // nested adapter currently holds.
                    ViewState.FAIL, ViewState.COMPLETE, ViewState.LOADED -> {
                        statsDataShimmer.visibility = View.GONE
                        statsDataTitleTextView.visibility = View.VISIBLE
                        statsDataRecyclerView.visibility = View.VISIBLE
                        // Matches the five-row cap in update(): 6 entries show the link, while
                        // exactly 5 hide it.
                        statsDataViewAllTextView.visibility = if (data.size > 5) View.VISIBLE else View.GONE
                    }
                    ViewState.LOADING -> {
                        statsDataRecyclerView.visibility = View.GONE
                        statsDataTitleTextView.visibility = View.GONE
                        statsDataViewAllTextView.visibility = View.GONE
                        statsDataShimmer.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Stays -1 until the first bind; a click before then does nothing, because showAllAction
         * is still null.
         */
        private var titleRes: Int = -1
        private var showAllAction: ((Int) -> Unit)? = null
        val binding = RecyclerviewStatsDataBinding.bind(view)

        init {
            binding.run {
                val context = this.root.context
                statsDataRecyclerView.run {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    val itemMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
                    addItemDecoration(GenericListItemDecoration(context, itemMargin))
                }
                // The holder itself is the listener, so onClick must filter by view id.
                statsDataViewAllTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(titleRes: Int, showAllAction: (Int) -> Unit) {
            this.titleRes = titleRes
            this.showAllAction = showAllAction
        }

        override fun onClick(view: View?) {
            // FlexibleViewHolder's default click handling runs before the view-all check.
            super.onClick(view)
            when (view?.id) {
                R.id.statsDataViewAllTextView -> showAllAction?.invoke(titleRes)
                else -> {}
            }
        }

    }

    /**
     * Kept consistent with equals: both use titleRes only.
     */
    override fun hashCode(): Int {
        return titleRes.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else titleRes == (other as StatsDataHolder).titleRes
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): List<StatsData<StatsProperties>> {
        return data
    }

    /**
     * Sets state and data, but does not notify the parent adapter, so the shimmer and view-all
     * link change only on the next bind.
     */
    fun update(data: List<StatsData<StatsProperties>>, filters: List<StatsProperties>, activityType: ActivityType) {
        state = ViewState.LOADED
        this.data = data

        // The selection is read before clear(), because clearing discards the current rows.
        val currentHolder = adapter.currentItems.filterIsInstance<StatsItemDataHolder>().firstOrNull {
            it.isSelected
        }

        adapter.clear()

        // A selected item is kept alone; otherwise the first five entries are shown
        currentHolder?.apply {
            // The kept holder is the old instance, so its model is the previous StatsData rather
            // than an entry from the new list.
            adapter.addItem(0, this)
        } ?: run {
            data.take(5).forEach { statsData ->
                val itemHolder = statsData.data?.let {
                    // Pre-selects rows whose properties share an id with any active filter; with a
                    // filter of id 3, the row with id 3 starts selected.
                    val isSelected = filters.any { selectedFilter -> selectedFilter.id() == it.id() }
                    StatsItemDataHolder(statsData, isSelected, activityType)
                } ?: StatsItemDataHolder(statsData, false, activityType)

                adapter.addItem(itemHolder)
            }
        }
    }

    /**
     * Deselects the first row with a matching data id and refreshes only that row; nothing happens
     * when no row matches.
     */
    fun clearSelection(statsProperties: StatsProperties) {
        statsProperties.id()
        adapter.currentItems.filterIsInstance<StatsItemDataHolder>().firstOrNull {
            it.model.data?.let {
                it.id() == statsProperties.id()
            } ?: false
        }?.apply {
            isSelected = false
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
        }
    }

    /**
     * Empties the rows without touching state or data, so the view-all link still follows the
     * stored data on the next bind.
     */
    fun clearData() {
        adapter.clear()
    }

    /**
     * Replaces all rows with a single pre-selected row, then redraws the whole nested list.
     */
    fun addHolder(statsData: StatsData<StatsProperties>, activityType: ActivityType) {
        adapter.clear()
        adapter.addItem(StatsItemDataHolder(statsData, true, activityType))
        adapter.notifyDataSetChanged()
    }
}
