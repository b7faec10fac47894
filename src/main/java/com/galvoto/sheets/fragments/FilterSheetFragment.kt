/*
 * Shows a sheet of integer filter entries and reports the picked one through a shared subject.
 * newInstance stores the entries and an optional selected value in the arguments; loadOptions
 * reads them back and builds one option row per entry.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle

import com.galvoto.global.R
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.menus.Option
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class FilterSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "FILTER_SHEET_FRAG"
        private const val NAME = "FilterSheetScreen"

        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_SELECTED = "FILTER_SELECTED_KEY"

        /**
         * Shared by every instance through the companion object; subscribers receive only values
         * emitted after they subscribe.
         */
        val onFilterSheetItemSelected: PublishSubject<Int> = PublishSubject.create()

        fun newInstance(filters: List<Int>, selectedIndex: Int? = null) = FilterSheetFragment().apply {
            val bundle = Bundle()
            bundle.putIntegerArrayList(KEY_FILTERS, filters.toArrayList())
            selectedIndex?.let {
                bundle.putInt(KEY_SELECTED, it)
            }

            arguments = bundle
        }
    }

    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun loadOptions(): List<IFlexible<*>> {
        val entries = this.arguments?.getIntegerArrayList(KEY_FILTERS) ?: return listOf()

        val selected = this.arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so without this check an entry equal to 0
            // would show as selected.
            val isSelectedContained = it.containsKey(KEY_SELECTED)
            if (isSelectedContained.not()) {
                return@let null
            }

            it.getInt(KEY_SELECTED)
        }

        return entries.map {
            // Matches the entry's value, not its position: with filters [5, 7] and selected 7, the
            // second row is marked.
            val isSelected = selected == it

            val data = Option(
                null,
                R.color.appInteractiveColor,
                title = it,
                isSelected = isSelected,
            ) {
                onFilterSheetItemSelected.onNext(it)
            }

            OptionSheetHolder(data, callbacks = mainActivityCallbacks)
        }
    }
}
