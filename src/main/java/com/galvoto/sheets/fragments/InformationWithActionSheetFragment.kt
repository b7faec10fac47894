/*
 * Base bottom sheet that inflates an information layout and uses the fragment itself as click
 * listener for the secondary button. Subclasses must provide the primary action, while the
 * secondary one closes the sheet unless overridden.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.FragmentInformationActionSheetBinding

abstract class InformationWithActionSheetFragment : SuperBottomSheetDialogFragment(), View.OnClickListener {
    var binding: FragmentInformationActionSheetBinding? = null

    abstract val buttonActionPrimary: () -> Unit

    open val buttonActionSecondary: () -> Unit = {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationActionSheetBinding.inflate(inflater, container, false)

        // Registers this fragment so onClick can dispatch by view id.
        binding!!.informationActionSecondaryButton.setOnClickListener(this)

        return binding!!.root
    }

    override fun onClick(view: View?) {
        // Any other view id, or a null view, matches no branch and does nothing.
        when (view?.id) {
            R.id.informationActionSecondaryButton -> {
                buttonActionSecondary()
            }
        }
    }
}
