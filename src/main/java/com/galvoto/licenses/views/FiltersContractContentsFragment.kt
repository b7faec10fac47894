/*
 * Builds a filter screen with one status selector over the ContractContentFilters found in the
 * arguments. Choosing the selector pushes a SelectFilterFragment with its options, and clearing it
 * empties its data and redraws the row, header and result button. Applying, or the top action
 * (which first clears all filters), emits the filters object on the shared onContentFiltersChanged
 * subject and pops this screen. contentFilters is set only in initForm; until then the count is 0
 * and both actions do nothing.
 */
package com.galvoto.licenses.views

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
import com.galvoto.licenses.create.models.ContractContentFilters
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The filters of a contract's contents list: the eligibility of the contents. Works on a copy of the list's
 * filters and publishes them when applied or cleared.
 */
class FiltersContractContentsFragment : SuperFiltersFragment() {

    companion object {
        private const val TAG = "FILTERS_CT_CONTENTS"
        private const val NAME = "FiltersContractContentsScreen"
        private const val KEY_CONTENT_FILTERS = "CONTENT_FILTERS_KEY"

        /**
         * A process-wide subject with no replay: only subscribers present when onNext runs receive
         * the filters.
         */
        val onContentFiltersChanged = PublishSubject.create<ContractContentFilters>()

        /**
         * The eligibility options are the same for every content type.
         */
        fun newInstance(contentFilters: ContractContentFilters, @Suppress("UNUSED_PARAMETER") type: ContractType): FiltersContractContentsFragment {
            return FiltersContractContentsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CONTENT_FILTERS, contentFilters)
                }
            }
        }
    }

    private var contentFilters: ContractContentFilters? = null

    /**
     * Read from contentFilters on each access, so it is 0 until initForm has found filters in the
     * arguments.
     */
    override var selectedFilters: Int = 0
        get() = contentFilters?.totalSelectedFilters ?: 0

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val confirmButtonLabel: String
        get() = R.string.lb_show_results.idToString(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateNavigationHeader()
    }

    override fun initForm() {
        // Without filters in the arguments the form stays empty and contentFilters stays null,
        // which makes apply and the top action no-ops.
        val filters = arguments?.getParcelable<ContractContentFilters>(KEY_CONTENT_FILTERS) ?: return
        contentFilters = filters
        fieldsMap[R.string.lb_status] = FilterField.FilterSelectorField(
            filters.eligibilityDataSelectorFilter,
            object : SelectorActions<DataSelectorFilter<DataSingleOption<EligibilityStatusContract>>> {
                override val action: (DataSelectorFilter<DataSingleOption<EligibilityStatusContract>>) -> Unit = {
                    pushEligibilityFilters(it)
                }
                override val clearAction: (DataSelectorFilter<DataSingleOption<EligibilityStatusContract>>) -> Unit = {
                    clearSelectedFilter(it)
                }
            }
        )
    }

    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        contentFilters?.let {
            onContentFiltersChanged.onNext(it)
            loadingButton?.hideLoading()
            navigationCallbacks?.popFragment()
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Returns false when no filters were loaded, so the press is left unhandled here;
        // otherwise every filter is cleared before the cleared object is published.
        val filters = contentFilters ?: return false
        filters.clearAll()
        onContentFiltersChanged.onNext(filters)
        onTopActionAsyncButtonView?.hideLoading()
        navigationCallbacks?.popFragment()
        return true
    }

    /**
     * The list's request filters only by eligible or not eligible content.
     */
    private fun pushEligibilityFilters(filter: DataSelectorFilter<DataSingleOption<EligibilityStatusContract>>) {
        // The options are built only when none exist; after a clear sets data back to null they
        // are built again, so earlier choices are dropped.
        if (filter.data == null) {
            filter.data = DataSingleOption(
                R.string.lb_status,
                R.string.lb_status,
                null,
                listOf(EligibilityStatusContract.YES, EligibilityStatusContract.NO)
            )
        }
        filter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    private fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        // Setting data to null resets this selector; the row holder, result button and header are
        // then redrawn to show no selection.
        dataSelectorFilter.data = null
        fieldsMap.notifyFieldHolder(adapter, dataSelectorFilter.id)
        updateSearchResultButton(false)
        updateNavigationHeader()
    }
}
