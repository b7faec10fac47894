package com.galvoto.filters

import android.os.Bundle
import android.os.Parcelable
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The filters of a content list: one row per selector showing its chosen option. Tapping a row
 * opens its options; "show results" sends the edited filters on [onContentFiltersChanged] and
 * closes, and the top action resets them all.
 */
class FiltersListFragment : SuperFiltersFragment() {

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    private var contentFilters: DataContentGenericFilters? = null
    private var optionLists: List<DataSingleSelectionList> = emptyList()

    override var selectedFilters: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            contentFilters = it.getParcelable(KEY_FILTERS)
            optionLists = it.getParcelableArrayList<Parcelable>(KEY_OPTIONS)?.filterIsInstance<DataSingleSelectionList>().orEmpty()
        }
        selectedFilters = contentFilters?.getTotalSelectedFilters() ?: 0
        super.onCreate(savedInstanceState)
        SelectFilterFragment.onOptionsSelected.addObservable(onCreateCompositeDisposable) { (id, indexes) ->
            onOptionsSelected(id, indexes)
        }
    }

    override fun initForm() {
        contentFilters?.dataSelectors?.forEach { selector ->
            fieldsMap[selector.id] = FilterField.FilterSelectorField(
                selector,
                object : SelectorActions<DataSelectorFilter<DataSingleSelectionList>> {
                    override val action: (DataSelectorFilter<DataSingleSelectionList>) -> Unit = ::openOptions
                    override val clearAction: (DataSelectorFilter<DataSingleSelectionList>) -> Unit = ::clearSelector
                }
            )
        }
    }

    override fun onApplyFilters(buttonView: LoadingButtonView?) {
        buttonView?.hideLoading()
        contentFilters?.let { onContentFiltersChanged.onNext(it) }
        navigationCallbacks?.dismissNavFragment() ?: mainCallbacks?.popFragment()
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        contentFilters?.dataSelectors?.forEach { it.data = null }
        refresh()
        onTopActionAsyncButtonView?.hideLoading()
        return true
    }

    /** The options of [selector]: its chosen ones when it has some, else the list given for it. */
    private fun optionsOf(selector: DataSelectorFilter<DataSingleSelectionList>): DataSingleSelectionList? {
        val index = contentFilters?.dataSelectors?.indexOf(selector) ?: -1
        return selector.data
            ?: optionLists.firstOrNull { (it as? DataSingleOption<*>)?.id == selector.id }
            ?: optionLists.getOrNull(index)
    }

    @Suppress("UNCHECKED_CAST")
    private fun openOptions(selector: DataSelectorFilter<DataSingleSelectionList>) {
        val options = optionsOf(selector)?.copyItem as? DataSingleOption<FilterOption> ?: return
        navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(options))
    }

    private fun clearSelector(selector: DataSelectorFilter<DataSingleSelectionList>) {
        selector.data = null
        refresh()
    }

    private fun onOptionsSelected(id: Int, indexes: List<Int>) {
        val selector = contentFilters?.dataSelectors?.firstOrNull { it.id == id }
            ?: contentFilters?.dataSelectors?.firstOrNull { (optionsOf(it) as? DataSingleOption<*>)?.id == id }
            ?: return
        selector.data = indexes.firstOrNull()?.let { index ->
            (optionsOf(selector)?.copyItem as? DataSingleOption<*>)?.apply { setSelectedOption(index) }
        }
        refresh()
    }

    private fun refresh() {
        selectedFilters = contentFilters?.getTotalSelectedFilters() ?: 0
        contentFilters?.dataSelectors?.forEach { fieldsMap.notifyFieldHolder(adapter, it.id) }
        updateSearchResultButton()
        updateNavigationHeader()
    }

    /** Stands for the erased option type of a selector's options. */
    private interface FilterOption : Parcelable, LabelPresentation, MatchFilter, DrawablePresentation, StatePresentation, NumberFormatPresentation

    companion object {
        const val TAG = "FILTERS_LIST_FRAG"
        private const val NAME = "FiltersListPopup"
        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_OPTIONS = "OPTIONS_KEY"

        /** The filters as edited, each time the user shows the results. */
        val onContentFiltersChanged: PublishSubject<DataContentGenericFilters> = PublishSubject.create()

        fun getBundle(contentFilters: DataContentGenericFilters, options: List<DataSingleSelectionList>) = Bundle().apply {
            putParcelable(KEY_FILTERS, contentFilters)
            putParcelableArrayList(KEY_OPTIONS, ArrayList<Parcelable>(options))
        }

        fun newInstance(args: Bundle?) = FiltersListFragment().apply { arguments = args }

        fun newInstance(contentFilters: DataContentGenericFilters, options: List<DataSingleSelectionList>) =
            newInstance(getBundle(contentFilters, options))
    }
}
