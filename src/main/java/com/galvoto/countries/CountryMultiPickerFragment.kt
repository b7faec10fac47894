/*
 * Builds a checkable country list for the shared multi-search picker. onCreate reads the title,
 * the selection limit and the preselected ISO codes from the arguments, then fills the rows from
 * the global country store or, when that is empty, from a fetch. Each row's toggle flips its
 * model's flag, and its selectability check counts checked models across all holders, so the limit
 * holds over the whole list.
 */
package com.galvoto.countries

import android.os.Bundle
import com.galvoto.countries.holders.CountryMultiHolder
import com.galvoto.countries.models.MultiCountryData
import com.galvoto.fragments.LocalMultiSearchPickerFragment
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.models.location.Country

/**
 * Picker of several countries. The countries given as selected start checked; at most
 * [maxSelection] can be checked. Confirming sends the checked countries, tagged with the title,
 * through LocalMultiSearchPickerFragment.getOnValuesSelect.
 */
class CountryMultiPickerFragment : LocalMultiSearchPickerFragment<MultiCountryData, CountryMultiHolder>() {

    override val tagName = TAG
    override val propertyName = NAME

    override val holders = mutableListOf<CountryMultiHolder>()

    override var titleRes: Int = -1

    private var selectedIsos: Set<String> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleRes = it.getInt(KEY_TITLE, -1)
            // Without a limit in the arguments the cap is Int.MAX_VALUE, so any number of rows can
            // be checked.
            maxSelection = it.getInt(KEY_MAX_SELECTION, Int.MAX_VALUE)
            selectedIsos = it.getStringArrayList(KEY_SELECTED_ISOS)?.toSet() ?: emptySet()
        }

        // Cached countries are used at once; otherwise the rows stay empty until the fetch
        // delivers, and a failed fetch is only logged.
        if (CountriesGlobalStore.countries.isNotEmpty()) {
            setCountries(CountriesGlobalStore.countries)
        } else {
            CountriesGlobalStore.fetchCountries()
                .subscribe({ setCountries(it) }, { error -> android.util.Log.e(TAG, error.getLocalizedMessage(context), error) })
                .let { onCreateCompositeDisposable?.add(it) }
        }
    }

    private fun setCountries(countries: List<Country>) {
        // Clearing first keeps rows from doubling if countries are set more than once.
        holders.clear()
        // A checked row can always be unchecked, and an unchecked one can be checked only while
        // fewer than maxSelection rows are checked. With a limit of 2 and 2 checked, other rows
        // are blocked until one is unchecked. Preselected codes beyond the limit all start
        // checked, and then nothing new can be checked.
        holders.addAll(countries.map { country ->
            CountryMultiHolder(
                MultiCountryData(country, isSelected = country.iso in selectedIsos),
                action = { data -> data.isSelected = !data.isSelected },
                isPossibleSelect = { data -> data.isSelected || holders.count { it.model.isSelected } < maxSelection }
            )
        })
        setScreen()
    }

    companion object {
        private const val TAG = "COUNTRY_MULTI_PICKER_FRAG"
        private const val NAME = "CountryMultiPickerPopup"

        private const val KEY_TITLE = "TITLE_KEY"
        private const val KEY_SELECTED_ISOS = "SELECTED_ISOS_KEY"
        private const val KEY_MAX_SELECTION = "MAX_SELECTION_KEY"

        fun newInstance(lbTitle: Int, selectedList: List<Country>?, maxSelection: Int) = CountryMultiPickerFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TITLE, lbTitle)
                // Only ISO codes are stored; a null list stores an empty one, so nothing starts
                // checked.
                putStringArrayList(KEY_SELECTED_ISOS, ArrayList(selectedList.orEmpty().map { it.iso }))
                putInt(KEY_MAX_SELECTION, maxSelection)
            }
        }
    }
}
