/*
 * Shows a paged list of fans for one calendar month, starting on the current month and loading
 * further pages through the adapter's endless scroll. getData turns selectedDate into a year and
 * month on superParams, fetches through CustomersFansStore, and maps the results to
 * PeopleItemHolder rows. The month is changed through a date picker sheet opened from the sticky
 * header. The pick arrives on the shared onDatePicked stream, which resets paging, retitles the
 * header and refreshes. Tapping a fan opens a more-options sheet for that fan.
 */
package com.galvoto.studio.customers

import android.os.Bundle
import android.view.View
import com.galvoto.api.customers.CustomersAndFansRequests
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.sheets.DatePickerSheetFragment
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.toDate
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.customers.holders.PeopleItemHolder
import com.galvoto.studio.customers.models.Fan
import com.galvoto.studio.customers.sheets.FansDatePickerSheetFragment
import com.galvoto.studio.customers.sheets.FansMoreOptionsSheetFragment
import com.galvoto.studio.customers.store.CustomersFansStore
import com.galvoto.translations.R
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FansFragment :
    FilteredStickyFragment<Fan, CustomersAndFansRequests.Params>() {

    companion object {
        private const val NAME = "FansScreen"
        private const val TAG = "FANS_FRAG"

        fun newInstance(): FansFragment {
            return FansFragment()
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayoutIDs = arrayOf(PeopleItemHolder.LAYOUT_ID)
    /**
     * Paging starts at page 0 with 20 items. resetParams restores these same values, so both
     * places must change together.
     */
    override var superParams: CustomersAndFansRequests.Params =
        CustomersAndFansRequests.Params.build { page = 0; size = 20 }
    /**
     * Defaults to the moment of creation, so the first load covers the current month.
     */
    private var selectedDate = Date()
    private var fansStore = CustomersFansStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = GalvoToAdapter<IFlexible<*>>(
            ArrayList()
        ).apply {
            // Loading more begins at startup and is triggered again when scrolling comes within 10
            // items of the end, with a LoaderHolder row shown meanwhile.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@FansFragment, LoaderHolder())
            mItemClickListener =
                FlexibleAdapter.OnItemClickListener { view: View?, index: Int ->
                    when (view?.id) {
                        com.galvoto.studio.R.id.peopleItemUserContainer -> {
                            // Rows that are not a PeopleItemHolder holding a Fan, such as the
                            // loader row, report the click as unhandled.
                            val model = (getItem(index) as? PeopleItemHolder)?.model as? Fan
                                ?: return@OnItemClickListener false
                            mainCallbacks?.showBottomSheet(
                                FansMoreOptionsSheetFragment.newInstance(
                                    model
                                )
                            )
                            true
                        }
                        else -> false
                    }
                }
        }

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(message = R.string.txt_no_fans),
            com.galvoto.global.R.dimen.placeholderMediumHeight
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as? ActionBarCallbacks)?.setNavigationTitle(getString(R.string.lb_customers_and_fans))

        fragmentRecyclerView?.addItemDecoration(
            GenericListItemDecoration(
                context,
                com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
            )
        )
        addFiltersObservables()
        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(
                filterTitleRes = R.string.lb_filters,
                resultsText = filterLabel,
                onFilterClick = ::showFilters
            )
        )
        // Pull-to-refresh is turned off here; date picks call onRefresh themselves.
        fragmentPullRefresh?.disablePullToRefresh()
    }

    override fun getData() {
        val calendarUserSelectedDate = Calendar.getInstance().apply {
            time = selectedDate
        }

        //setup year and month in SuperParams
        superParams.year = calendarUserSelectedDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a date in the third month yields 2 here and the request
        // sends month 3.
        superParams.month = calendarUserSelectedDate.get(Calendar.MONTH) + 1
        // Each page of fans becomes PeopleItemHolder rows; a failure is wrapped in a new Exception
        // before handleError.
        fansStore.getFans(superParams).addSubscribe(
            onCreateViewCompositeDisposable,
            { newFans ->
                handleSuccess(newFans) { it.map { PeopleItemHolder(it) } }
            },
            { err ->
                handleError(Exception(err))
            })
    }

    private fun addFiltersObservables() {
        // The picked-date stream is shared, so only events tagged with R.string.lb_fans, the id
        // that showFilters sends, are acted on.
        DatePickerSheetFragment.onDatePicked.addObservable(onCreateViewCompositeDisposable) { newDate ->
            if (newDate.first == R.string.lb_fans) {
                // Paging is reset before onRefresh so the new month is fetched from page 0 rather
                // than continuing the old month's page count.
                resetParams()
                selectedDate = newDate.second.toDate()
                fragmentStickyHeader?.updateTitle(filterLabel)
                // Marks every currently shown row as changed so they rebind.
                adapter?.let { it.notifyItemRangeChanged(0, it.currentItems.size) }
                onRefresh()
            }
        }

    }

    /**
     * Mutates superParams in place; the returned object is that same instance, and the caller
     * ignores it.
     */
    private fun resetParams(): CustomersAndFansRequests.Params {
        return superParams.apply {
            this.page = 0
            this.size = 20
        }
    }

    /**
     * Built from selectedDate as the default locale's full month name, a space and the year. A
     * date in the third month under an English locale gives March followed by its year.
     */
    private val filterLabel: String
        get() = Calendar.getInstance().apply {
            time = selectedDate
        }.let {
            "${(it.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            ))} ${it.get(Calendar.YEAR)}"
        }

    /**
     * Opens the month picker preselected on selectedDate and tags both forms with
     * R.string.lb_fans, so the result is matched in addFiltersObservables.
     */
    fun showFilters() {

        mainCallbacks?.showBottomSheet(
            FansDatePickerSheetFragment.newInstance(
                DataDatePickerForm(
                    id = R.string.lb_fans,
                    dataDateSelectorForm = DataDateSelectorForm(
                        id = R.string.lb_fans,
                        currentDate = selectedDate
                    )
                )
            )
        )
    }
}
