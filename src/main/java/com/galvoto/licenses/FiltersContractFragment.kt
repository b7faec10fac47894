/*
 * Shows a filter screen for contracts with two selector rows, type and status, built from a copy
 * of the DataContractFilters found in the arguments. Tapping a row opens SelectFilterFragment on
 * that row's option list, and seeds a default list first if none is set. The row's clear action
 * empties it. Applying emits the working copy on the shared onContentFiltersChanged subject. The
 * top action clears every filter and emits the result as well. Both paths then dismiss the
 * navigation host.
 */
package com.galvoto.licenses

import android.os.Bundle
import android.view.View
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.DataContractFilters
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.subjects.PublishSubject

class FiltersContractFragment: SuperFiltersFragment() {

    companion object {
        private const val TAG = "FILTERS_CONTENT_LIST"
        private const val NAME = "FiltersContentScreen"

        fun newInstance(extras: Bundle? = null): FiltersContractFragment {
            val fragment = FiltersContractFragment()
            fragment.arguments = extras
            return fragment
        }

        /**
         * Held in the companion, so one subject serves every instance. As a PublishSubject it
         * keeps no last value, so only observers subscribed before the apply or clear happens
         * receive that result.
         */
        val onContentFiltersChanged = PublishSubject.create<DataContractFilters>()
    }

    private var dataContractFilters: DataContractFilters? = null
    /**
     * The getter never reads the backing field. The count comes from the current working copy, and
     * is 0 until one is loaded.
     */
    override var selectedFilters: Int = 0
        get() = dataContractFilters?.totalSelectedFilters ?: 0
    /**
     * Stays TRACK until onViewCreated reads the type argument. It only decides which default
     * category list pushTypeFilters seeds.
     */
    private var type: ContractType = ContractType.TRACK

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val confirmButtonLabel: String
        get() = R.string.lb_show_results.idToString(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name comes from ContractType.name in the host's newInstance. A missing value falls
        // back to TRACK, while a string that is not a ContractType constant makes valueOf throw
        // IllegalArgumentException.
        type = arguments?.getString(FiltersContractNavDialogFragment.KEY_TYPE)?.let { ContractType.valueOf(it) } ?: ContractType.TRACK
        dataContractFilters?.clearAnyEmptyForm()
        // Rebinds every row now in the adapter so each one shows the filters left after empty
        // forms were cleared.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        updateNavigationHeader()
    }

    override fun initForm() {
        arguments?.let { bundle ->
            // Work on a copy; the result is only published when filters are applied or cleared
            bundle.getParcelable<DataContractFilters>(FiltersContractNavDialogFragment.KEY_DATA_CONTRACT_FILTERS)?.copy()?.let { filters ->
                dataContractFilters = filters
                // Rows are keyed by string resource id. Each selector row's action opens its
                // option list, and its clear action empties that row only.
                fieldsMap[R.string.lb_type] = FilterField.FilterSelectorField(
                    dataSelectorFilter = filters.categoryDataSelectorFilter,
                    selectorActions = object : SelectorActions<DataSelectorFilter<DataSingleOption<Category>>> {
                        override val action: (DataSelectorFilter<DataSingleOption<Category>>) -> Unit = {
                            pushTypeFilters(it)
                        }
                        override val clearAction: (DataSelectorFilter<DataSingleOption<Category>>) -> Unit = { clearSelectedFilter(it) }
                    }
                )
                fieldsMap[R.string.lb_status] = FilterField.FilterSelectorField(
                    dataSelectorFilter = filters.statusDataSelectorFilter,
                    selectorActions = object : SelectorActions<DataSelectorFilter<DataSingleOption<ContractStatus>>> {
                        override val action: (DataSelectorFilter<DataSingleOption<ContractStatus>>) -> Unit = {
                            pushStatusFilters(it)
                        }
                        override val clearAction: (DataSelectorFilter<DataSingleOption<ContractStatus>>) -> Unit = { clearSelectedFilter(it) }
                    }
                )
            }
        }
    }

    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        // When no filters were loaded from the arguments, nothing is emitted and the screen stays
        // open.
        dataContractFilters?.let {
            onContentFiltersChanged.onNext(it)
            loadingButton?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        dataContractFilters?.let {
            it.clearAll()
            onContentFiltersChanged.onNext(it)
            onTopActionAsyncButtonView?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
            // Returning true reports the press as handled. False is returned only when no filters
            // were loaded.
            return true
        }
        return false
    }

    private fun pushStatusFilters(selectedStatusFilter: DataSelectorFilter<DataSingleOption<ContractStatus>>) {
        var filter = selectedStatusFilter
        // A row with no options yet gets the default status list before the selection screen
        // opens, so that screen has a list to show.
        if (filter.data == null) {
            filter.data = DataContractFilters.defaultStatusDataSingleFilter
        }
        filter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    private fun pushTypeFilters(selectedTypeFilter: DataSelectorFilter<DataSingleOption<Category>>) {
        var filter = selectedTypeFilter
        if (filter.data == null) {
            // The default category list depends on the contract type, so the same screen can offer
            // different categories for each ContractType.
            filter.data = DataContractFilters.getDefaultCategorySelectorFilter(type)
        }
        filter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    private fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        // With the data dropped, the next tap on this row seeds the default list again through
        // pushStatusFilters or pushTypeFilters.
        dataSelectorFilter.data = null
        // Only the row whose id matches the cleared filter is rebound. The result button and
        // header are refreshed afterwards.
        fieldsMap.notifyFieldHolder(adapter,dataSelectorFilter.id)
        updateSearchResultButton(false)
        updateNavigationHeader()
    }
}
