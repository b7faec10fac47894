/*
 * Hosts the Garsavex verification fragment inside a private navigation dialog, installing it once
 * the view is created; the tag and property name come from the companion constants.
 */
package com.galvoto.wallet

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment

class WalletNavGarsavexTermsFragment : NavigationDialogFragment() {

    override val tagName: String get() = TAG
    override val isPrivate: Boolean get() = true
    override val propertyName: String get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated so the base dialog's own setup has already run.
        initFragment(WalletGarsavexVerificationFragment.newInstance())
    }

    companion object {

        private const val NAME = "BulkDealsNavPopup"
        const val TAG = "BULK_DEALS_NAV_FRAG"

        fun newInstance() = WalletNavGarsavexTermsFragment()
    }
}
