/*
 * Shows a bottom sheet with one fixed option that opens the artist details screen through the main
 * activity callbacks. It needs no arguments or state, so newInstance only constructs it.
 */
package com.galvoto.contentid.sheets

import com.galvoto.contentid.fragments.MyInfoArtistDetailsFragment
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.ArrayList

class UgcMonetizationMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "UgcMonetizationOptionsSheet"
        const val TAG = "UGC_MONETIZATION_SHEET_FRAG"

        fun newInstance(): UgcMonetizationMoreOptionsSheetFragment {
            return UgcMonetizationMoreOptionsSheetFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun loadOptions(): List<IFlexible<*>> {

        val items = ArrayList<IFlexible<*>>()

        items.add(
            OptionSheetHolder(
            Option(
                com.galvoto.designsystem.R.drawable.ic_info_line_24,
                com.galvoto.global.R.color.appPrimaryColor,
                com.galvoto.translations.R.string.lb_my_artist_info
            ) {
                // pushFragment is used here, while the track sheet uses showFragment. A null
                // mainActivityCallbacks makes the tap a no-op.
                mainActivityCallbacks?.pushFragment(MyInfoArtistDetailsFragment.newInstance())
            }, mainActivityCallbacks
        ))

        return items
    }
}
