/*
 * Fills the title, description and image of the InfoDialogFragment layout with fixed translated
 * strings and a drawable once the view exists, and reports its own tag and property name to the
 * base class.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.InfoDialogFragment
import com.galvoto.translations.R

class AIInformationDialogFragment : InfoDialogFragment() {
    override val tagName = TAG
    override val propertyName = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of these views is nullable, so any view the base layout lacks is simply skipped.
        titleTextView?.text = getString(R.string.txt_title_ai_info)
        descriptionTextView?.text = getString(R.string.txt_description_ai_info)
        dialogInfoImageView?.setImageResource(com.galvoto.content.R.drawable.ic_ai_70)

    }

    companion object {
        private const val NAME = "AiInformationPopup"
        private const val TAG = "AI_INFORMATION_DIALOG"

        fun newInstance(): AIInformationDialogFragment {
            return AIInformationDialogFragment()
        }
    }
}
