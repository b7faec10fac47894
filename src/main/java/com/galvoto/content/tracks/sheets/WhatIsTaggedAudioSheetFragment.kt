/*
 * Shows a bottom sheet whose content is the static layout inflated through
 * FragmentTaggedAudioBinding, with no options and no click signals.
 */
package com.galvoto.content.tracks.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.content.databinding.FragmentTaggedAudioBinding
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment

class WhatIsTaggedAudioSheetFragment: SuperBottomSheetDialogFragment() {

    private var binding: FragmentTaggedAudioBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the dialog
        // framework. The binding is assigned here, so the !! on the next line follows a non-null
        // assignment.
        binding = FragmentTaggedAudioBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override val tagName = TAG
    override val propertyName = NAME
    companion object {

        private const val NAME = "WhatIsTaggedSheet"
        private const val TAG = "WHAT_IS_TAGGED_SHEET"

        fun newInstance(): WhatIsTaggedAudioSheetFragment {
            return WhatIsTaggedAudioSheetFragment()
        }
    }
}
