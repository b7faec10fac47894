/*
 * Shows the payout accounts screen as a navigation dialog that sets a translated toolbar title and
 * hosts a fresh PaymentAccountsFragment.
 */
package com.galvoto.payments

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class PaymentAccountsNavFragment : NavigationDialogFragment() {
    companion object {
        private const val TAG = "DOWNGRADE_TRACKS_NAV_FRAG"
        private const val NAME = "DowngradeTracksNavigationPopup"
        fun newInstance(): PaymentAccountsNavFragment {
            return PaymentAccountsNavFragment()
        }
    }

    override val propertyName = TAG;
    override val tagName = NAME;
    override var isPrivate = false




    /**
     * The base setup in super runs first, then the title is set and the inner fragment is started.
     * Each new view creation starts a new PaymentAccountsFragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.lb_payout_accounts.idToString(context))
        initFragment(PaymentAccountsFragment.newInstance())
    }
}
