/*
 * Shows a discount filter screen with a single status field, working on a copy of the
 * DataDiscountFilters passed in the fragment arguments. initForm reads that copy and registers the
 * status selector in fieldsMap, wiring its open and clear actions to pushStatusFilters and
 * clearSelectedFilter. Applying or resetting emits the filter object on the companion's
 * onContentFiltersChanged subject and dismisses the navigation container. Because the subject
 * lives in the companion object, one stream serves every instance.
 */
package com.galvoto.discounts.filters

import android.os.Bundle
import android.view.View

import com.galvoto.discounts.models.DataDiscountFilters
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.subjects.PublishSubject

class FiltersDiscountFragment : SuperFiltersFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var dataCouponFilters: DataDiscountFilters? = null

    override val confirmButtonLabel get() =
        R.string.lb_show_results.idToString(context)

    /**
     * The getter computes the count from dataCouponFilters on every read and returns 0 before
     * initForm has loaded any filters, so reads do not return the value stored by the setter.
     */
    override var selectedFilters: Int = 0
        set(value) {
            field = value
        }

        get() = dataCouponFilters?.getTotalSelectedFilters() ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs clearAnyEmptyForm on the loaded filters, then re-notifies every current adapter
        // item so rows rebind against them; the filters are left alone if none were loaded.
        dataCouponFilters?.clearAnyEmptyForm()
        val adapter = adapter
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

        updateNavigationHeader()
    }

    override fun initForm() {
        // Uses the result of copy() rather than the parcelable held in the arguments; if the
        // arguments or the key are missing, no field is registered and dataCouponFilters stays
        // null.
        arguments
            ?.getParcelable<DataDiscountFilters>(FiltersDiscountNavDialogFragment.KEY_DATA_DISCOUNT_FILTERS)
            ?.copy()
            ?.let { filter ->
                dataCouponFilters = filter
                fieldsMap[R.string.lb_status] = FilterField.FilterSelectorField(
                    filter.statusDataSelectorFilter,
                    object : SelectorActions<DataSelectorFilter<DataSingleOption<DiscountStatus>>> {
                        override val action = ::pushStatusFilters
                        override val clearAction = ::clearSelectedFilter
                    }
                )
            }
    }

    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        // Without loaded filters nothing is emitted and the screen stays open.
        val dataCouponFilters = dataCouponFilters ?: return

        onContentFiltersChanged.onNext(dataCouponFilters)

        loadingButton?.hideLoading()
        navigationCallbacks?.dismissNavFragment()
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Resets the filters in place and emits the cleared object; returns false without emitting
        // or dismissing when no filters were loaded.
        val dataCouponFilters = dataCouponFilters ?: return false

        dataCouponFilters.clear()
        onContentFiltersChanged.onNext(dataCouponFilters)

        onTopActionAsyncButtonView?.hideLoading()
        navigationCallbacks?.dismissNavFragment()

        return true
    }

    private fun pushStatusFilters(selectedStatusFilter: DataSelectorFilter<DataSingleOption<DiscountStatus>>) {
        // A status filter that has no data yet gets the default status option before the selection
        // screen opens; if the data is then not a DataSingleOption, nothing is pushed.
        if (selectedStatusFilter.data == null) {
            selectedStatusFilter.data = DataDiscountFilters.getDefaultStatusDataSingleFilter()
        }

        val selectedStatusFilterData =
            (selectedStatusFilter.data as? DataSingleOption<*>)
                ?: return

        navigationCallbacks?.pushFragment(
            SelectFilterFragment.newInstance(selectedStatusFilterData)
        )
    }

    private fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        // Clearing nulls the selector's data, rebinds only that field's holder by its id, and then
        // refreshes the result button and the header.
        dataSelectorFilter.data = null

        fieldsMap.notifyFieldHolder(
            adapter,
            dataSelectorFilter.id
        )

        updateSearchResultButton(false)

        updateNavigationHeader()
    }

    companion object {

        private const val TAG = "FILTERS_DISCOUNTS_LISTS"
        private const val NAME = "FiltersDiscountsScreen"

        fun newInstance(bundle: Bundle? = null): FiltersDiscountFragment {
            return FiltersDiscountFragment().apply {
                arguments = bundle
            }
        }

        /**
         * A PublishSubject delivers only to observers that are subscribed when onNext is called,
         * so a listener attached later misses earlier emissions.
         */
        val onContentFiltersChanged: PublishSubject<DataDiscountFilters> =
            PublishSubject.create()
    }

}
