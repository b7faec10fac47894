/*
 * Shows an information sheet about the distribution shutdown. After the base view is built,
 * onViewCreated fills the inherited binding's image, title, description and primary button, then
 * forces the bottom sheet into its expanded state. The primary button opens a web page and then
 * closes the sheet. No arguments are read; all content comes from resources.
 */
package com.galvoto.studio.distribution.releases.sheets

import android.os.Bundle
import android.view.View
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.sheets.fragments.InformationFullSheetFragment
import com.galvoto.studio.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class DistributionShutdownSheetFragment : InformationFullSheetFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, the image, texts and button are left unset, but the sheet is still
        // expanded below.
        binding?.let {

            it.informationFullImageTextView.setImageDrawable(
                R.drawable.ic_distribution_shutdown_header.idToDrawable(
                    context
                )
            )
            it.informationFullTitleTextView.text =
                TranslationsR.string.txt_distribution_shutdown_update_header.idToString(context)
            it.informationFullDescriptionTextView.text =
                TranslationsR.string.txt_distribution_shutdown_update_description.idToString(context)

            with(it.informationFullPrimaryButton) {
                setText(TranslationsR.string.lb_learn_more)
                // Wrapped in a lambda so buttonActionPrimary is read at tap time, and its getter
                // builds the action then.
                setAction { buttonActionPrimary.invoke() }
                setBackgroundActionButton(
                    GlobalR.drawable.bt_app_interactive_loud.idToDrawable(context)
                )
            }
        }

        // expanding the bottom sheet
        (dialog as? BottomSheetDialog)?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED

    }


    /**
     * The getter returns a new lambda on every read. The page opens only while the fragment has an
     * activity, but dismiss runs either way.
     */
    override val buttonActionPrimary: (() -> Unit)
        get() = {
            activity?.openWebPage("https://www.musicplatform.example/studio/distribution/migration")
            dismiss()
        }

    /*******************************/
    /*  * * * * * COMPANION  * * * */

    /*******************************/
    companion object {
        private const val TAG = "DISTRIBUTION_SHUTDOWN_FRAG"
        private const val NAME = "DistributionShutdownSheet"

        fun newInstance() = DistributionShutdownSheetFragment()
    }
}
