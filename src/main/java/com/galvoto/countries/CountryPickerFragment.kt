/*
 * Shows a searchable list of countries in a picker built on LocalSearchPickerFragment, with each
 * Country wrapped in a CountryHolder that carries the SelectorType read from the arguments.
 * onCreate first reads the selected value, index and type from the bundle that getBundle writes.
 * It then fills holders from CountriesGlobalStore.countries when that list is non-empty, or
 * otherwise subscribes to fetchCountries. In both paths setScreen runs only after holders has been
 * cleared and refilled. onViewCreated only adjusts the padding and height of the inherited
 * recycler view.
 */
package com.galvoto.countries

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.holders.CountryHolder
import com.galvoto.countries.models.SelectorType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.asCoordinatorLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.location.Country

class CountryPickerFragment : LocalSearchPickerFragment<Country, CountryHolder>() {

    override val tagName = TAG
    override val propertyName = NAME

    override val holders = mutableListOf<CountryHolder>()

    override val isPrivate = false

    /**
     * Both default to -1, which is also kept when arguments are missing or lack the key.
     */
    override var selectedValue = -1
    override var indexKey = -1

    /**
     * Must be set before any holder is built, which is why the arguments block runs ahead of the
     * holder loading below; otherwise every holder would get COUNTRY.
     */
    private var selectedType: SelectorType = SelectorType.COUNTRY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            selectedValue = if (it.containsKey(KEY_SELECTED_COUNTRY)) {
                it.getInt(KEY_SELECTED_COUNTRY)
            } else {
                -1
            }

            indexKey = if (it.containsKey(KEY_INDEX)) {
                it.getInt(KEY_INDEX)
            } else {
                -1
            }

            selectedType = if (it.containsKey(KEY_TYPE)) {
                // valueOf throws for a string that is not an enum name; getBundle always writes
                // type.name, so a bundle made there round-trips.
                SelectorType.valueOf(it.getString(KEY_TYPE) ?: "COUNTRY")
            } else {
                SelectorType.COUNTRY
            }
        }

        // Clearing before adding keeps a rerun from duplicating rows.
        if (CountriesGlobalStore.countries.isNotEmpty()) {
            holders.clear()
            holders.addAll(CountriesGlobalStore.countries.map { CountryHolder(it, selectedType) })
            setScreen()
        } else {
            loadCountries()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same dimension is used for the top and bottom padding, and clipToPadding is set
        // false so rows can scroll through the padded area.
        val padding = R.dimen.countryTopBottomPadding.idToDimen(context)

        fragmentRecyclerView?.apply {
            setPadding(0, padding, 0, padding)

            // If no CoordinatorLayout params come back, the existing layout params are kept
            // unchanged.
            this.layoutParams = this.layoutParams.asCoordinatorLayoutParams()
                ?.updateHeightToMatchParent()
                ?: this.layoutParams

            clipToPadding = false
        }
    }

    private fun loadCountries() {
        // On failure only a toast is shown and holders keeps its previous content, which is empty
        // on a first load; the subscription is added to onCreateCompositeDisposable when that is
        // non-null.
        CountriesGlobalStore.fetchCountries()
            .subscribe({
                holders.clear()
                holders.addAll(it.map { CountryHolder(it, selectedType) })
                setScreen()
            }, {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = context,
                        view = view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
            })
            .let { onCreateCompositeDisposable?.add(it) }
    }

    companion object {

        private const val TAG = "COUNTRY_PICKER_FRAG"
        private const val NAME = "CountryPickerPopup"

        private const val KEY_SELECTED_COUNTRY = "SELECTED_COUNTRY_KEY"
        private const val KEY_INDEX = "INDEX_KEY"
        private const val KEY_TYPE = "TYPE_KEY"

        fun newInstance(bundle: Bundle?) = CountryPickerFragment().also {
            it.arguments = bundle
        }

        /**
         * For example, newInstance(2, 5, SelectorType.PHONE) builds a bundle with INDEX_KEY=2,
         * SELECTED_COUNTRY_KEY=5 and TYPE_KEY="PHONE".
         */
        fun newInstance(index: Int, selectedCountry: Int, type: SelectorType) =
            newInstance(getBundle(index, selectedCountry, type))

        fun getBundle(index: Int, selectedCountry: Int, type: SelectorType) = Bundle().apply {
            putInt(KEY_INDEX, index)
            putInt(KEY_SELECTED_COUNTRY, selectedCountry)
            putString(KEY_TYPE, type.name)
        }
    }
}
