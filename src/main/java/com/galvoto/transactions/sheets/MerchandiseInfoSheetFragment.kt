/*
 * Shows a bottom sheet whose content is just the inflated merchandise info layout, identified to
 * its base class by the tag, property name and non-private flag below.
 */
package com.galvoto.transactions.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.transactions.R

class MerchandiseInfoSheetFragment : SuperBottomSheetDialogFragment() {

    /**
     * Passing false leaves the inflated view unattached, so the fragment framework can add it to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sheet_merchandise_info, container, false)


    companion object {
        private const val TAG = "MERCHANDISE_INFO_SHEET_FRAG"
        private const val NAME = "MerchandisingFulfillmentInformationPopup"
        fun newInstance(): MerchandiseInfoSheetFragment = MerchandiseInfoSheetFragment()
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate: Boolean = false

}
