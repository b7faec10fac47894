/*
 * Lets the user edit a set of asset filters passed in through the fragment arguments, then sends
 * the result back through the shared onRSAssetFilters subject. initForm reads the
 * DataRSAssetsFilters and registers a title header plus four selector rows in fieldsMap. Each row
 * has a push action that opens a child filter screen and a clear action. The child screens report
 * back through their own static subjects, which onCreate subscribes to. Each handler matches the
 * event to a selector by id, writes or nulls that selector's data and redraws the list.
 */
package com.galvoto.beatid.assets.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.beatid.assets.models.AssetStatus
import com.galvoto.beatid.assets.models.DataRSAssetsFilters
import com.galvoto.filters.DateRangesFilterFragment
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.ValueRangesFilterFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.presentation.IntPresentation
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class FiltersScanAssetsListFragment : SuperFiltersFragment() {

    companion object {
        private const val TAG = "FILTERS_SA_LIST"
        private const val NAME = "RightsScanAssetFilterScreen"

        fun newInstance(bundle: Bundle? = null): FiltersScanAssetsListFragment =
            FiltersScanAssetsListFragment().apply {
                arguments = bundle
            }

        /**
         * Shared by every instance through the companion. As a PublishSubject it delivers only to
         * observers already subscribed when onApplyFilters or onTopActionPressed emits.
         */
        val onRSAssetFilters = PublishSubject.create<DataRSAssetsFilters>()
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val confirmButtonLabel: String
        get() = R.string.lb_show_results.idToString(context)
    /**
     * Derived on every read from the loaded filters' totalSelectedFilters, or 0 before any filters
     * are loaded.
     */
    override var selectedFilters: Int = 0
        get() = dataRSAssetsFilters?.totalSelectedFilters ?: 0
        set(value) {
            field = value
        }

    /**
     * Set from the fragment arguments in initForm. While it is null, apply publishes nothing, the
     * top action returns false and every subscription handler below returns early.
     */
    private var dataRSAssetsFilters: DataRSAssetsFilters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each call subscribes to a child screen's static subject and adds the subscription to
        // onCreateCompositeDisposable when that exists.
        addAssetOnOptionsSelectedObservable()
        addValueRangeClearedObservable()
        addValueRangeSelectedObservable()
        addDateRangeSelectedObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops any selector data the model treats as empty, then redraws every row so the list
        // matches the cleaned data.
        dataRSAssetsFilters?.clearAnyEmptyForm()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        updateNavigationHeader()
    }

    override fun initForm() {
        // Without the DATA_ASSET_FILTERS_KEY parcelable, this returns before any rows are added
        // and without assigning dataRSAssetsFilters.
        dataRSAssetsFilters =
            (arguments?.getParcelable<DataRSAssetsFilters>("DATA_ASSET_FILTERS_KEY") ?: return)
        // Copied to a local so the non-null value can be used in the row builders below.
        val filters =
            dataRSAssetsFilters ?: return

        // The header row is keyed by -1, while the selector rows are keyed by their label string
        // resources.
        fieldsMap[-1] = FormField.TitleHeaderField(
            DataTitleHeaderForm(
                R.string.lb_asset,
                DataTitleHeaderForm.Type.UPPERCASE
            )
        )

        // Each selector row pairs a filter with the action that opens its editing screen and the
        // clear action shared by all four rows.
        fieldsMap[R.string.lb_status] =
            FilterField.FilterSelectorField(
                filters.assetStatusDataSelectorFilter,
                object : SelectorActions<DataSelectorFilter<DataMultiOption<AssetStatus>>> {
                    override val action: (DataSelectorFilter<DataMultiOption<AssetStatus>>) -> Unit =
                        ::pushStatusFilters
                    override val clearAction: (DataSelectorFilter<DataMultiOption<AssetStatus>>) -> Unit =
                        ::clearSelectedFilter
                }
            )

        fieldsMap[R.string.lb_production_date] =
            FilterField.FilterSelectorField(
                filters.productionDateDataSelectorFilter,
                object : SelectorActions<DataSelectorFilter<DataDateRangesFilter>> {
                    override val action: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        ::pushProductionDateFilters
                    override val clearAction: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        ::clearSelectedFilter
                }
            )

        fieldsMap[R.string.lb_duration] =
            FilterField.FilterSelectorField(
                filters.durationDataSelectorFilter,
                object : SelectorActions<DataSelectorFilter<DataDateRangesFilter>> {
                    override val action: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        ::pushDurationFilters
                    override val clearAction: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        ::clearSelectedFilter
                }
            )

        fieldsMap[R.string.lb_amount_of_copies] =
            FilterField.FilterSelectorField(
                filters.amountOfCopiesDataSelectorFilter,
                object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>> {
                    override val action: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        ::pushCopiesFilters
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        ::clearSelectedFilter
                }
            )
    }

    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        // Publishes the same mutated filters object. With nothing loaded, the function returns
        // before hiding the loader or dismissing.
        onRSAssetFilters.onNext(dataRSAssetsFilters ?: return)
        loadingButton?.hideLoading()
        navigationCallbacks?.dismissNavFragment()
    }

    override fun onTopActionPressed(
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ): Boolean =
        dataRSAssetsFilters?.run {
            // Resets every filter, then publishes the cleared object so listeners see an empty
            // selection before the screen closes.
            clearAll()
            onRSAssetFilters.onNext(this)
            onTopActionAsyncButtonView?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
            true
        } ?: false

    /**
     * Seeds the status selector with the default multi-option list on first open so the child
     * screen gets data. The same object is handed over, so positions chosen there can be stored
     * back through setPositions.
     */
    fun pushStatusFilters(selectedAssetStatusFilter: DataSelectorFilter<DataMultiOption<AssetStatus>>) {
        if (selectedAssetStatusFilter.data == null) {
            selectedAssetStatusFilter.data = DataRSAssetsFilters.getDefaultMultiOptionAssetStatus()
        }
        selectedAssetStatusFilter.data?.let {
            navigationCallbacks?.pushFragment(
                SelectFilterFragment.newInstance(it)
            )
        }
    }

    /**
     * Same pattern as pushStatusFilters, but with the default production date ranges and the date
     * range screen.
     */
    fun pushProductionDateFilters(selectorDateFilter: DataSelectorFilter<DataDateRangesFilter>) {
        if (selectorDateFilter.data == null) {
            selectorDateFilter.data = DataRSAssetsFilters.getDefaultProductionDateDataRangesFilter()
        }
        selectorDateFilter.data?.let {
            navigationCallbacks?.pushFragment(
                DateRangesFilterFragment.newInstance(it)
            )
        }
    }

    /**
     * Duration shares DateRangesFilterFragment with production date and differs only in its
     * default ranges. The result is routed back by selector id in addDateRangeSelectedObservable.
     */
    fun pushDurationFilters(selectorTimeFilter: DataSelectorFilter<DataDateRangesFilter>) {
        if (selectorTimeFilter.data == null) {
            selectorTimeFilter.data = DataRSAssetsFilters.getDefaultDurationRangesFilter()
        }
        selectorTimeFilter.data?.let {
            navigationCallbacks?.pushFragment(
                DateRangesFilterFragment.newInstance(it)
            )
        }
    }

    /**
     * Seeds the copies selector with the default value ranges before opening the value range
     * screen.
     */
    fun pushCopiesFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data = DataRSAssetsFilters.getDefaultValuesRangesFilter()
        }
        selectedValueRangeFilter.data?.let {
            navigationCallbacks?.pushFragment(
                ValueRangesFilterFragment.newInstance(it)
            )
        }
    }

    /**
     * Nulls the selector's data and redraws only that row, looked up in fieldsMap by the
     * selector's id. It then refreshes the results button and the navigation header.
     */
    fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        dataSelectorFilter.data = null
        fieldsMap.notifyFieldHolder(
            adapter,
            dataSelectorFilter.id
        )
        updateSearchResultButton(false)
        updateNavigationHeader()
    }

    /**
     * Observables
     */

    private fun addAssetOnOptionsSelectedObservable() {
        // Events are pairs of selector id and selected positions. debounce passes only the last
        // event of a burst, one second after it. For example, two events 300 ms apart yield only
        // the second, at 1.3 s. Results are handled on the main thread because they touch the
        // adapter.
        SelectFilterFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentFilters =
                    dataRSAssetsFilters ?: return@subscribe
                val selectedFilter =
                    currentFilters.assetStatusDataSelectorFilter ?: return@subscribe
                // Ignores events meant for another selector.
                if (it.first != selectedFilter.id) return@subscribe
                // An empty selection counts as no status filter, so data is nulled rather than
                // kept with no positions.
                if (it.second.isEmpty()) {
                    selectedFilter.data = null
                } else {
                    // When data is still null, nothing is stored, since setPositions is only
                    // called on existing data.
                    selectedFilter.data?.setPositions(it.second)
                }
                updateSearchResultButton(false)
                // Redraws every row, not just the status row.
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }
            .run { onCreateCompositeDisposable?.add(this) }
    }

    private fun addValueRangeClearedObservable() {
        // Events are pairs of selector id and a flag. Only a true flag aimed at the copies
        // selector clears it.
        ValueRangesFilterFragment.onValueRangeCleared
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentFilters =
                    dataRSAssetsFilters ?: return@subscribe
                val selectedFilter =
                    currentFilters.amountOfCopiesDataSelectorFilter ?: return@subscribe
                if (it.first != selectedFilter.id) return@subscribe
                // A false flag leaves the selector and the list untouched.
                if (!it.second) return@subscribe
                selectedFilter.data = null
                updateSearchResultButton(false)
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }
            .run { onCreateCompositeDisposable?.add(this) }
    }

    private fun addValueRangeSelectedObservable() {
        // Emits the edited range itself, which is matched to the copies selector by id.
        ValueRangesFilterFragment.onValueRangeSelected
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentFilters =
                    dataRSAssetsFilters ?: return@subscribe
                val selectedFilter =
                    currentFilters.amountOfCopiesDataSelectorFilter ?: return@subscribe
                if (it.id != selectedFilter.id) return@subscribe
                // A range without valid values clears the selector; otherwise the range becomes
                // its data.
                selectedFilter.data = if (it.hasValidValues()) it as DataValueRangesFilter<IntPresentation> else null
                updateSearchResultButton(false)
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }
            .run { onCreateCompositeDisposable?.add(this) }
    }

    private fun addDateRangeSelectedObservable() {
        // Uses a shorter 200 ms debounce than the other subscriptions. One subject serves both
        // date selectors, and the event id decides which one is updated.
        DateRangesFilterFragment.onDateRangeSelected
            .subscribeOn(Schedulers.io())
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentFilters =
                    dataRSAssetsFilters ?: return@subscribe
                // Both date selectors must exist. If either is null, the event is dropped, even
                // one meant for the other selector.
                val selectedProductionDateFilter =
                    currentFilters.productionDateDataSelectorFilter ?: return@subscribe
                val selectedDurationFilter =
                    currentFilters.durationDataSelectorFilter ?: return@subscribe

                // An id matching neither selector changes no data, but the button and rows below
                // are still refreshed.
                when (it?.id) {
                    selectedProductionDateFilter.id -> {
                        // A null event or one without valid values clears the selector instead of
                        // storing an unusable range.
                        selectedProductionDateFilter.data =
                            if (it?.hasValidValues() != true) null else it
                    }
                    selectedDurationFilter.id -> {
                        selectedDurationFilter.data =
                            if (it?.hasValidValues() != true) null else it
                    }
                }

                updateSearchResultButton(false)
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }
            .run { onCreateCompositeDisposable?.add(this) }
    }
}
