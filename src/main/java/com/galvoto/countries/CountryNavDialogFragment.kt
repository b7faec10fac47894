/*
 * A dialog that hosts the country picker. newInstance packs the selected country and the selector
 * type into the fragment arguments. onViewCreated styles the toolbar and then passes those same
 * arguments to a new CountryPickerFragment through initFragment.
 */
package com.galvoto.countries

import android.os.Bundle
import android.view.View
import com.galvoto.countries.models.SelectorType
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.idToDimen

class CountryNavDialogFragment : NavigationDialogFragment() {

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The safe call skips styling when there is no toolbar. The zero inset removes the start
        // gap after the navigation icon.
        toolbar?.apply {
            elevation = com.galvoto.global.R.dimen.appDefaultElevation.idToDimen(context).toFloat()
            setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
            setContentInsetStartWithNavigation(0)
        }

        initFragment(CountryPickerFragment.newInstance(arguments))
    }

    companion object {
        private const val TAG = "COUNTRY_NAV_FRAG"
        private const val NAME = "CountryNavigationPopup"

        fun newInstance(selectedCountry: Int, type: SelectorType): CountryNavDialogFragment {
            val fragment = CountryNavDialogFragment()
            fragment.arguments = getBundle(selectedCountry, type)
            return fragment
        }

        private fun getBundle(selectedCountry: Int, type: SelectorType): Bundle {
            // CountryPickerFragment builds this bundle itself, so the picker created in
            // onViewCreated reads it in its own format.
            return CountryPickerFragment.getBundle(0, selectedCountry, type)
        }
    }

    override var defaultRootIconRes: Int = com.galvoto.designsystem.R.drawable.ic_close_x_line_24
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false
}
