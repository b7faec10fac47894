/*
 * Base bottom sheet that inflates an information layout with primary and cancel actions;
 * subclasses supply the primary handler and may replace the secondary one.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.sheets.databinding.FragmentInformationActionCancelSheetBinding

internal abstract class InformationWithActionCancelSheetFragment: SuperBottomSheetDialogFragment() {
    /**
     * Stays null until onCreateView inflates the layout.
     */
    var binding: FragmentInformationActionCancelSheetBinding? = null

    abstract val buttonActionPrimary: () -> Unit

    /**
     * By default the secondary action closes the sheet; subclasses can override it to run other
     * work.
     */
    open val buttonActionSecondary: () -> Unit = {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationActionCancelSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
