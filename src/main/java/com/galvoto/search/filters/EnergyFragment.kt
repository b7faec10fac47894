/*
 * Energy filter screen. On create it titles the toolbar and fills the adapter with a search row,
 * then check rows for the ENERGY group, then check rows for the ENERGY_VARIATIONS group, each
 * group behind its own any row.
 */
package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.search.extensions.addFilterControlHolders
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.translations.R

class EnergyFragment : FilterItemFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(FilterControlHolder.LAYOUT_ID)

    companion object {
        private const val TAG: String = "ENERGY_FILTER_FRAG"
        private const val NAME: String = "EnergyFilterPopup"

        fun newInstance(bundle: Bundle? = null) = EnergyFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_energy.idToString(context))
        setup()
    }

    fun setup() {
        // Cleared first, so calling setup again does not duplicate rows.
        adapter.clear()
        adapter.setMode(2)

        // The search row's label fills lb_find_a_x with the energy label, and its clicks go to
        // handleSearchFilter.
        adapter.addItem(
            FilterSearchesHolder(
                activity, this, String.format(
                    R.string.lb_find_a_x.idToString(context),
                    R.string.lb_energy.idToString(context)
                ),
                clickListener = this::handleSearchFilter
            )
        )

        addFilterControlHolders(FilterType.ENERGY)
        // FilterFragment gives the variations group no row of its own, so its choices are made
        // here.
        addFilterControlHolders(FilterType.ENERGY_VARIATIONS)
    }
}
