package com.galvoto.filters.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.galvoto.filters.holders.FilterSelectionOptionHolder
import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.FullRecyclerSheetFragment
import com.galvoto.sheets.holders.SheetTitleHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Sheet choosing the options of a filter (a copy of it, given by openFilter). A single-selection
 * filter takes the tapped option and closes; a multiple-selection one toggles options and stays.
 * Each change goes out on [onOptionSelected]; closing goes out on [onSheetClosed].
 */
class SelectSheetFragment : FullRecyclerSheetFragment() {

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    private var filter: FilterSelectionInterface? = null
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = filter ?: run {
            dismissAllowingStateLoss()
            return
        }
        adapter.clear()
        adapter.addItem(SheetTitleHolder(title?.let { LabelData(label = it) } ?: filter.title))
        filter.filterOptionsData.forEach { option ->
            adapter.addItem(FilterSelectionOptionHolder(option, filter.isMultiSelection, ::onOptionClicked))
        }
    }

    private fun onOptionClicked(option: FilterSelectorData) {
        val filter = filter ?: return
        if (filter.isMultiSelection) {
            option.isSelected = !option.isSelected
        } else {
            filter.filterOptionsData.forEach { it.isSelected = it === option }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        onOptionSelected.onNext(filter)
        if (!filter.isMultiSelection) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        filter?.let { onSheetClosed.onNext(it) }
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "SELECT_SHEET_FRAG"
        private const val NAME = "SelectFilterSheet"

        /** The filter as chosen in the sheet, after every change. */
        val onOptionSelected: PublishSubject<FilterSelectionInterface> = PublishSubject.create()

        /** The sheet's filter, when the sheet closes. */
        val onSheetClosed: PublishSubject<FilterSelectionInterface> = PublishSubject.create()

        /**
         * The filter travels in memory (it holds lambdas-free data but is no Parcelable), so a
         * sheet recreated by the system closes itself.
         */
        fun newInstance(filter: FilterSelectionInterface, title: String? = null) = SelectSheetFragment().apply {
            this.filter = filter
            this.title = title
        }
    }
}
