/*
 * Bottom sheet whose loadOptions returns exactly one option, which opens the publishing settings
 * screen. Tapping it pushes a new PublishingSettingsFragment through mainActivityCallbacks. If
 * those callbacks are null, the tap does nothing.
 */
package com.galvoto.publishing.details

import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

class PublishingSettingsInfoSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "PublishingSettingsInfoSheetScreen"
        /**
         * PublishingSettingsSheetFragment uses this same tag value.
         */
        private const val TAG = "PUBLI_SETT_SHEET_FRAG"

        fun newInstance(): PublishingSettingsInfoSheetFragment = PublishingSettingsInfoSheetFragment()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override fun loadOptions(): List<IFlexible<*>> {
        return mutableListOf<IFlexible<*>>().apply {
            // The same callbacks object is passed to the holder along with the option.
            add(
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_user_info_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_view_my_publishing_information,
                        onClick = {
                            mainActivityCallbacks?.pushFragment(
                                PublishingSettingsFragment.newInstance(),
                            )
                        }
                    ), mainActivityCallbacks
                )
            )
        }
    }
}
