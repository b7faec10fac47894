/*
 * Base for full information sheets: it inflates the shared layout into binding, and each subclass
 * supplies buttonActionPrimary, which may be null.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.sheets.databinding.FragmentInformationFullSheetBinding

abstract class InformationFullSheetFragment : SuperBottomSheetDialogFragment() {

    var binding: FragmentInformationFullSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationFullSheetBinding.inflate(inflater, container, false)

        // Non-null here because it was just assigned.
        return binding!!.root
    }

    abstract val buttonActionPrimary: (() -> Unit)?
}
