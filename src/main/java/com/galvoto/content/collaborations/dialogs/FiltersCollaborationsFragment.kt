/*
 * Builds a collaboration filter form with a type selector and a status selector from a
 * DataCollaborationFilters read from the fragment arguments. It publishes the result on a shared
 * subject. initForm keeps what copy() returns rather than the parcel itself, so edits apply to
 * that object until the user applies or clears them. Both of those paths emit the object on
 * onCollaborationsFiltersChanged and dismiss the navigation. Tapping a selector pushes a
 * SelectFilterFragment with that field's option data, and clearing a selector nulls its data and
 * refreshes its row, the results button and the header.
 */
package com.galvoto.content.collaborations.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.models.CollaborationType
import com.galvoto.content.collaborations.models.DataCollaborationFilters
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

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.subjects.PublishSubject

class FiltersCollaborationsFragment : SuperFiltersFragment() {

    companion object {

        private const val TAG = "FILTERS_COLLAB_LIST"
        private const val NAME = "FiltersCollaborationsScreen"

        /**
         * The subject lives in the companion, so every instance shares it. Because it is a
         * PublishSubject, only observers subscribed at the moment of emission receive the filters,
         * and nothing is replayed.
         */
        val onCollaborationsFiltersChanged: PublishSubject<DataCollaborationFilters> =
            PublishSubject.create()

        fun newInstance(args: Bundle? = null): FiltersCollaborationsFragment {
            val dialog = FiltersCollaborationsFragment()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * This stays null when the arguments hold no filters or copy() returns null. In that case the
     * apply handler and both top-action handlers do nothing, and onTopActionPressed returns false.
     */
    private var dataCollaborationFilters: DataCollaborationFilters? = null

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override val confirmButtonLabel get() = R.string.lb_show_results.idToString(context)

    /**
     * The count is read from the filter data, not from the value set. It is 0 until initForm has
     * found filters in the arguments.
     */
    override var selectedFilters: Int = 0
        get() {
            return dataCollaborationFilters?.getTotalSelectedFilters() ?: 0
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This calls clearAnyEmptyForm on the filter data, then redraws rows 0 to
        // currentItems.size so every current row reflects the data after that call.
        dataCollaborationFilters?.clearAnyEmptyForm()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        updateNavigationHeader()
    }

    override fun initForm() {
        arguments?.getParcelable<DataCollaborationFilters>(
            FiltersCollaborationsNavDialogFragment.KEY_DATA_COLLAB_FILTERS)?.apply {
            // The form binds to the result of copy(). If copy() returns null, neither field is
            // added and selectedFilters stays 0.
            copy()?.let {
                dataCollaborationFilters = it
                // fieldsMap is keyed by the label string resource id, so each selector is stored
                // under its label.
                fieldsMap[R.string.lb_type] = FilterField.FilterSelectorField(
                    dataSelectorFilter = it.typeDataSelectorFilter, selectorActions = object : SelectorActions<DataSelectorFilter<DataSingleOption<CollaborationType>>> {
                        override val action = { filter: DataSelectorFilter<DataSingleOption<CollaborationType>> -> pushTypeFilters(filter) }
                        override val clearAction = { filter: DataSelectorFilter<DataSingleOption<CollaborationType>> -> clearSelectedFilter(filter) }
                    })
                fieldsMap[R.string.lb_status] = FilterField.FilterSelectorField(
                    dataSelectorFilter = it.statusDataSelectorFilter, selectorActions = object : SelectorActions<DataSelectorFilter<DataSingleOption<CollaborationStatus>>> {
                        override val action = { filter: DataSelectorFilter<DataSingleOption<CollaborationStatus>> -> pushStatusFilters(filter) }
                        override val clearAction = { filter: DataSelectorFilter<DataSingleOption<CollaborationStatus>> -> clearSelectedFilter(filter) }
                    })
            }
        }
    }

    /**
     * The same object the selectors edited is emitted. When there is no filter data, the loading
     * button is not touched and the dialog is not dismissed.
     */
    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        dataCollaborationFilters?.run {
            onCollaborationsFiltersChanged.onNext(this)
            loadingButton?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
        }
    }

    /**
     * The return inside run exits the function with true, so the elvis branch returns false only
     * when dataCollaborationFilters is null.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        dataCollaborationFilters?.run {
            clearAll()
            onCollaborationsFiltersChanged.onNext(this)
            onTopActionAsyncButtonView?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
            return true
        } ?: return false
    }

    fun pushStatusFilters(selectedStatusFilter: DataSelectorFilter<DataSingleOption<CollaborationStatus>>) {
        // On the first open a selector has no data, so a default status option set is stored on it
        // before pushing. Later opens pass the data already stored, keeping earlier picks.
        if (selectedStatusFilter.data == null) {
            selectedStatusFilter.data = DataCollaborationFilters.getDefaultStatusDataSingleFilter()
        }
        selectedStatusFilter.data?.let { data ->
            navigationCallbacks?.pushFragment(
                    SelectFilterFragment.newInstance(data))
        }
    }

    fun pushTypeFilters(selectedTypeFilter: DataSelectorFilter<DataSingleOption<CollaborationType>>) {
        // This seeds the type selector with its default options, following the same first-open
        // rule as pushStatusFilters.
        if (selectedTypeFilter.data == null) {
            selectedTypeFilter.data =
                    DataCollaborationFilters.getDefaultTypeDataSingleFilter()
        }
        selectedTypeFilter.data?.let { data ->
            navigationCallbacks?.pushFragment(
                    SelectFilterFragment.newInstance(data))
        }
    }

    fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        // Nulling the data resets this selector, so the next pushStatusFilters or pushTypeFilters
        // call seeds defaults again. The row is then refreshed by the selector id.
        dataSelectorFilter.data = null
        fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<*>, dataSelectorFilter.id)
        updateSearchResultButton(isToNotifyAdapter = false)
        updateNavigationHeader()
    }
}
