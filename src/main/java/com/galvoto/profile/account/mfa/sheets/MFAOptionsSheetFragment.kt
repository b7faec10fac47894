/*
 * An options sheet with one copy entry for the MFA codes given to newInstance. The codes travel as
 * a parcelable in the arguments, and onCreate reads them back. loadOptions adds the entry only
 * when they were found, so without codes the sheet lists no options. Tapping the entry copies the
 * codes text to the clipboard and closes the sheet.
 */
package com.galvoto.profile.account.mfa.sheets

import android.os.Bundle
import com.galvoto.global.extensions.copyTextToClipboard
import com.galvoto.models.menus.Option
import com.galvoto.profile.account.models.MFACodes
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * What can be done with the setup codes of an authenticator app: copy them to the clipboard.
 */
class MFAOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val TAG = "MFA_OPTIONS_SHEET"
        private const val NAME = "MFAOptionsSheet"
        private const val KEY_MFA_CODES = "MFA_CODES_KEY"

        /**
         * Putting the codes in the arguments bundle rather than a field lets them be restored when
         * the system recreates the fragment.
         */
        fun newInstance(mfaCodes: MFACodes) = MFAOptionsSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_MFA_CODES, mfaCodes) }
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    private var mfaCodes: MFACodes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves mfaCodes null, which empties the option list.
        mfaCodes = arguments?.getParcelable(KEY_MFA_CODES)
    }

    override fun loadOptions(): List<IFlexible<*>> = mutableListOf<IFlexible<*>>().apply {
        // A local non-null copy, so the click lambda keeps the codes read here.
        val mfaCodes = mfaCodes ?: return@apply
        add(
            OptionSheetHolder(
                Option(DesignSystemR.drawable.ic_copy_duplicate_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_copy,
                    onClick = {
                        mfaCodes.codes.copyTextToClipboard(context)
                        dismiss()
                    }),
                mainActivityCallbacks
            )
        )
    }
}
