/*
 * Shows distribution payouts for a chosen time range as a list: a header that charts normalized
 * net amounts, then a statements section with one row per payout. onCreate picks the starting
 * range and wires item clicks. onViewCreated resets the adapter to just the header, sets up the
 * list and menu, fetches data, then listens for filter changes. Each fetch rebuilds every row
 * after the header and shows or hides the download menu item depending on whether it succeeded. A
 * time range emitted by the filter dialog triggers a new fetch only when it differs from the
 * current one.
 */
package com.galvoto.studio.earnings.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.os.Bundle

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toPayoutDate
import com.galvoto.models.SectionOld
import com.galvoto.studio.R
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.earnings.DistroEarningsStore
import com.galvoto.studio.earnings.api.DistroEarningsRequests
import com.galvoto.studio.earnings.dialogs.FilterDistroEarningsDialogFragment
import com.galvoto.studio.earnings.dialogs.FilterDistroEarningsNavDialogFragment
import com.galvoto.studio.earnings.holders.DistroEarningsHeaderHolder
import com.galvoto.studio.earnings.holders.PayoutListItemHolder
import com.galvoto.studio.earnings.models.DistroEarningsData
import com.galvoto.studio.earnings.models.DistroPayout
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

class DistroEarningsPayoutsFragment : FilteredFragment<DistroEarningsData, DistroEarningsRequests.Params>(), MenuProvider {

    /**
     * Assigned only in a successful fetch, just before it is read, so it is never read while
     * uninitialized.
     */
    private lateinit var payoutsList: List<DistroPayout>
    private lateinit var selectedTimeRange: TimeRange
    /**
     * Kept from onCreateMenu so toggleDownloadOption can reach the download item; while it is
     * null, toggling does nothing.
     */
    private var menu: Menu? = null
    override val tagName: String = TAG
    override val propertyName = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE
    override val mainLayoutIDs: Array<Int> = arrayOf(PayoutListItemHolder.LAYOUT_ID)
    private lateinit var distroEarningsHeaderHolder: DistroEarningsHeaderHolder
    /**
     * Holds only the filter subscription; fetch subscriptions go to
     * onCreateViewCompositeDisposable instead.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the stored LAST_12 filter when one exists, otherwise a default TimeRange.
        selectedTimeRange = DistroEarningsStore.fetchTimeRangeFilters(context).firstOrNull { it.timeSet == TimeRangeSet.LAST_12 } ?: TimeRange()
        // Created once per fragment instance and reused when the view is recreated, so getData can
        // find it by identity with getGlobalPositionOf.
        distroEarningsHeaderHolder = DistroEarningsHeaderHolder(selectedTimeRange)
        val adapter = GalvoToAdapter(emptyList())
        // Returns true only when a click was handled: the filter label opens the filter dialog
        // seeded with the current range, and a payout row pushes its graph. A row without a model,
        // or any other view, returns false.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view: View?, position: Int ->
            var itemClickHandled = false
            when {
                view?.id == R.id.filterTypeTextView -> {
                    itemClickHandled = true
                    mainCallbacks?.showFragment(FilterDistroEarningsNavDialogFragment.newInstance(selectedTimeRange))
                }
                view?.id == R.id.payoutListItemContainer -> {
                    val holder = adapter.getItem(position) as? PayoutListItemHolder
                    holder?.model?.let {
                        itemClickHandled = true
                        mainCallbacks?.pushFragment(DistroEarningsGraphFragment.newInstance(it))
                    }
                }
            }
            itemClickHandled
        }
        setAdapter(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter
        adapter?.let {
            // The adapter survives view recreation, so clearing it first keeps a second header
            // from being added.
            it.clear()
            it.addItem(distroEarningsHeaderHolder)
        }

        // UI
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_distribution_earnings.idToString(context))
        fragmentRecyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
            val padding = R.dimen.productItemMargin.idToDimen(rv.context)
            rv.addItemDecoration(GenericListItemDecoration(rv.context, padding))
        }

        addMenuProvider(this, this)
        // Must exist before addFilterObservable runs, because adding to a null container silently
        // drops the subscription.
        compositeDisposable = CompositeDisposable()
        getData()
        addFilterObservable()
    }

    override fun onDestroyView() {
        compositeDisposable?.apply {
            dispose()
            clear()
        }
        compositeDisposable = null
        super.onDestroyView()
    }

    /**
     * Fetches payouts for the current range on the main thread. On success the header gets
     * normalized values and the old section and rows are replaced. On failure the header gets
     * null, the rows are removed and the download item is hidden.
     */
    override fun getData() {
        val params = getParams()
        val disposable = DistroEarningsRequests.getPayouts(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ payouts ->
                val normalizedMap = normalizeValues(payouts)
                distroEarningsHeaderHolder.update(normalizedMap, selectedTimeRange)

                adapter?.let {
                    // Both row types are removed so repeated fetches never stack duplicate
                    // sections or payouts under the header.
                    it.removeItemsOfType(PayoutListItemHolder.LAYOUT_ID)
                    it.removeItemsOfType(SectionHolder.LAYOUT_ID)
                    it.notifyItemChanged(it.getGlobalPositionOf(distroEarningsHeaderHolder))
                    payoutsList = payouts

                    // An empty result leaves only the header, with no section title.
                    if(payoutsList.isNotEmpty()) {
                        // Payouts Section
                        val payoutsSectionTitle = com.galvoto.translations.R.string.lb_statements
                        val payoutsSection = SectionOld(payoutsSectionTitle)
                        it.addItem(SectionHolder(payoutsSectionTitle, payoutsSection))

                        // Payouts
                        for (payout in payoutsList) {
                            it.addItem(PayoutListItemHolder(payout))
                        }
                    }

                    // Refreshes every current item, since rows were both removed and added.
                    it.notifyItemRangeChanged(0, it.currentItems.size)
                }
                toggleDownloadOption(true)
            }, {
                distroEarningsHeaderHolder.update(null, selectedTimeRange)

                adapter?.let { adapter ->
                    adapter.removeItemsOfType(PayoutListItemHolder.LAYOUT_ID)
                    adapter.removeItemsOfType(SectionHolder.LAYOUT_ID)
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(distroEarningsHeaderHolder))
                }
                toggleDownloadOption(false)
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        // Clearing first leaves the download action as the only item, even if other menus were
        // inflated into this one.
        menu.clear()
        R.menu.menu_download.idToMenu(menuInflater, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.actionDownload -> {
                // The CSV covers the same from and to dates as the list on screen. The lambda is
                // only handed to the download manager here, not called.
                DownloadManager.instance.requestPermissionAndDownloadFile(activity, TAG, "DistroEarningsPayoutsFragment::prepareDownload", 0) { DownloadFactory.createDistroEarningsPayoutsCSV(context, selectedTimeRange.fromDate, selectedTimeRange.toDate) }
                return true
            }
        }

        return false
    }

    private fun addFilterObservable() {
        val disposable = FilterDistroEarningsDialogFragment.onTimeRangeSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips the refetch when the dialog emits the range that is already selected.
                if(it != selectedTimeRange) {
                    selectedTimeRange = it
                    getData()
                }
            }

        compositeDisposable?.add(disposable)
    }

    private fun normalizeValues(data: List<DistroPayout>): Map<Date, Double> {
        // Keys by payout date, so when two payouts fall on the same date, the later one in the
        // list replaces the earlier.
        val payoutsMap = data.associate { Pair(it.statementDate.toPayoutDate(), it.netAmount) }
        // Normalizes the dated amounts over the selected from and to dates, which feeds the header
        // chart.
        return payoutsMap.normalizeValues(selectedTimeRange.fromDate, selectedTimeRange.toDate)
    }

    private fun toggleDownloadOption(toEnable: Boolean) {
        // Both the menu and the item may be missing, in which case nothing changes.
        menu?.findItem(R.id.actionDownload)?.toggleVisibility(toEnable)
    }

    private fun getParams(): DistroEarningsRequests.Params {
        // Both bounds go to the request in year-month-day form, taken from the same
        // selectedTimeRange as the header and the CSV.
        val fromDate = selectedTimeRange.fromDate.yearMonthDayFormat()
        val toDate = selectedTimeRange.toDate.yearMonthDayFormat()
        return DistroEarningsRequests.Params.build {
            this.fromDate = fromDate
            this.toDate = toDate
        }
    }

    companion object {
        private const val TAG = "DISTRO_EARNINGS_PAYOUTS_FRAG"
        private const val NAME = "DistroEarningsPayoutScreen"
        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"
        fun newInstance(): DistroEarningsPayoutsFragment = DistroEarningsPayoutsFragment()
    }
}
