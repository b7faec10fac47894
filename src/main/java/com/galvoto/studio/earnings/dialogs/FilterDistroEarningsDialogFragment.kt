/*
 * Lets the user pick one earnings time range and publishes the choice through a shared subject.
 * onCreate reads the current range from the arguments and loads the available ranges from
 * DistroEarningsStore. It preselects the matching range in a FilterListHolderOld, which is the
 * adapter's only item. onViewCreated binds the adapter and sets up the toolbar, whose create
 * action emits the holder's model and dismisses the navigation fragment.
 */
package com.galvoto.studio.earnings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.studio.common.holders.FilterListHolderOld
import com.galvoto.studio.earnings.DistroEarningsStore
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class FilterDistroEarningsDialogFragment : SuperFragment() {

    companion object {
        private const val TAG: String = "FILTER_EARNINGS_DIALOG_FRAG"
        private const val NAME: String = "FilterDistroEarningsPopup"

        /**
         * This subject lives in the companion, so every instance shares it, and a subscriber only
         * gets ranges emitted after it subscribes.
         */
        val onTimeRangeSelected: PublishSubject<TimeRange> = PublishSubject.create()

        fun newInstance(bundle: Bundle?): FilterDistroEarningsDialogFragment {
            val f = FilterDistroEarningsDialogFragment()
            f.arguments = bundle
            return f
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    private var adapter = FlexibleAdapter<IFlexible<*>>(listOf())

    private lateinit var filterTimeRangeHolder: FilterListHolderOld<TimeRange>
    private var timeRange: TimeRange? = null
    private lateinit var timeRanges: List<TimeRange>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation wrapper passes its own arguments bundle through, so the range is read
        // back under the wrapper's key; it is null if absent.
        timeRange = arguments?.getParcelable(FilterDistroEarningsNavDialogFragment.KEY_TIME_RANGE)
        timeRanges = DistroEarningsStore.fetchTimeRangeFilters(context)
        // Matching is by timeSet, not by object identity, so the parcelled copy selects the
        // store's own entry. With no argument this compares against null, and if nothing matches
        // the holder starts with no selection.
        var selectedTimeRange = timeRanges.firstOrNull {
            it.timeSet == timeRange?.timeSet
        }
        this.filterTimeRangeHolder = FilterListHolderOld(R.string.lb_time_range, timeRanges, selectedTimeRange)
        adapter.addItem(filterTimeRangeHolder)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    var recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.run {
            setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is required because a bare adapter inside run would refer to the
            // RecyclerView's own property.
            adapter = this@FilterDistroEarningsDialogFragment.adapter
        }
        setToolbar()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        item ?: return super.onMenuItemClick(item)
        // With nothing selected, every item, including create, falls through to the superclass and
        // nothing is emitted.
        val timeRange = filterTimeRangeHolder.model ?: return super.onMenuItemClick(item)
        return when {
            item.itemId == com.galvoto.studio.R.id.actionCreate -> {
                // Emitting before dismissing lets subscribers receive the range while this screen
                // is still attached.
                onTimeRangeSelected.onNext(timeRange)
                navigationCallbacks?.dismissNavFragment()
                true
            }
            else -> super.onMenuItemClick(item)
        }
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(getString(R.string.lb_period))
        prepareToolbarLeftClose()
        navigationCallbacks?.toolbar?.apply {
            // Clearing first stops items already on the navigation toolbar from stacking with this
            // menu.
            menu.clear()
            inflateMenu(com.galvoto.studio.R.menu.menu_create_sync)
            setOnMenuItemClickListener(this@FilterDistroEarningsDialogFragment)
        }
    }


}
