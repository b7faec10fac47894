/*
 * Bottom sheet that offers to download an agreement from a sign URL given at creation. newInstance
 * stores the URL in the arguments bundle and onCreate reads it back into signUrl. loadOptions then
 * builds the list from that field, so it relies on onCreate having run first. With no URL, the
 * sheet shows no options.
 */
package com.galvoto.publishing.details

import android.os.Bundle

import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

class PublishingSettingsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {

        private const val NAME = "PublishingSettingsSheetScreen"
        private const val TAG = "PUBLI_SETT_SHEET_FRAG"

        /**
         * This key links the bundle written by newInstance to the read in onCreate.
         */
        private const val KEY_SIGN_URL = "SIGN_URL_KEY"

        fun newInstance(signUrl: String): PublishingSettingsSheetFragment =
            PublishingSettingsSheetFragment().apply { arguments = Bundle().apply { putString(KEY_SIGN_URL, signUrl) } }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var signUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL comes from the arguments bundle, which is kept when the fragment is recreated.
        // The field by itself would not be kept.
        arguments?.let { signUrl = it.getString(KEY_SIGN_URL) }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        return mutableListOf<IFlexible<*>>().apply {
            // A null signUrl gives an empty option list.
            signUrl?.let { url ->
                add(
                    OptionSheetHolder(
                        option = Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_download_01_line_24,
                            color = com.galvoto.global.R.color.appInteractiveColor,
                            title = com.galvoto.translations.R.string.lb_download_agreement,
                            onClick = {
                                activity?.let { it ->
                                    it.openWebPage(url)
                                }
                            }
                        ), mainActivityCallbacks
                    )
                )
            }
        }
    }
}
