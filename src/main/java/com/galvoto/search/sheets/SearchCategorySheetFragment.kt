/*
 * A bottom sheet listing every `SearchType`. The current type travels as a `Parcelable` in the
 * arguments under `KEY_SEARCH_TYPE` and is read back in `loadOptions` to mark one option. A choice
 * is published on a subject held in the companion, so listeners subscribe to the class rather than
 * to a sheet instance.
 */
package com.galvoto.search.sheets

import android.os.Bundle
import com.galvoto.api.search.models.SearchType
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The kinds of result a search can look for, the current one marked; a tap sends the chosen kind through
 * onSearchTypeSelected and closes the sheet.
 */
class SearchCategorySheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "SearchCategorySheet"
        const val TAG = "SEARCH_CATEGORY_SHEET_FRAG"
        private const val KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE"

        /**
         * A single stream for all instances. A `PublishSubject` replays nothing, so a listener
         * must already be subscribed when the option is tapped.
         */
        val onSearchTypeSelected: PublishSubject<SearchType> = PublishSubject.create()

        fun newInstance(searchType: SearchType) = SearchCategorySheetFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_SEARCH_TYPE, searchType) }
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun loadOptions(): List<IFlexible<*>> {
        // Null when the sheet was created without arguments; then no option is marked selected.
        val current = arguments?.getParcelable<SearchType>(KEY_SEARCH_TYPE)
        // Options follow the declaration order of `SearchType`. Exactly one is marked when a type
        // was passed.
        return SearchType.values().map { searchType ->
            OptionSheetHolder(
                Option(title = searchType.titleLabelRes, isSelected = searchType == current) {
                    onSearchTypeSelected.onNext(searchType)
                },
                mainActivityCallbacks
            )
        }
    }
}
