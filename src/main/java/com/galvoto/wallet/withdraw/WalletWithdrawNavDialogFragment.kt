/*
 * Runs a wallet withdraw flow inside a navigation dialog, starting from WalletWithdrawFragment.
 * onCreate builds the withdraw form from the wallet and primary account in the arguments and picks
 * the store. The form and a review form, stored through setWithdrawReviewForm, are shared through
 * WalletWithdrawCallbacks. On back press, if the review screen is showing, its payment order is
 * cancelled before navigating back.
 */
package com.galvoto.wallet.withdraw

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.logD
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.models.WalletReviewWithdrawForm
import com.galvoto.wallet.models.WalletWithdrawForm
import com.galvoto.wallet.store.WalletStore

class WalletWithdrawNavDialogFragment : NavigationDialogFragment(), WalletWithdrawCallbacks {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = true

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    var walletStore: WalletStore? = null
    override fun getWithdrawForm(): WalletWithdrawForm? = walletWithdrawForm
    private var walletWithdrawForm: WalletWithdrawForm? = null

    override val withdrawReviewForm: WalletReviewWithdrawForm?
        get() = walletReviewWithdrawForm
    private var walletReviewWithdrawForm: WalletReviewWithdrawForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tests can inject their own store through the arguments
        arguments?.let {
            // With no arguments at all the store stays null, so cancelPaymentOrder later returns
            // without a request.
            walletStore = if (it.containsKey("TESTING_STORE_KEY")) (it.getParcelable<Parcelable>("TESTING_STORE_KEY") as WalletStore?) else WalletStore()
        }

        // If either parcelable is missing, onCreate returns early and getWithdrawForm keeps
        // returning null.
        val wallet = arguments?.getParcelable<Wallet>(KEY_WALLET) ?: return
        val primaryAccount = arguments?.getParcelable<PrimaryAccount>(KEY_PRIMARY_ACCOUNT) ?: return

        walletWithdrawForm = WalletWithdrawForm(wallet = wallet, primaryAccount = primaryAccount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root screen is attached only once the dialog view exists.
        initFragment(WalletWithdrawFragment.newInstance())
    }

    override fun onBackPressed() {
        handleCloseIntention()
    }

    override fun setWithdrawReviewForm(form: WalletReviewWithdrawForm) {
        walletReviewWithdrawForm = form
    }

    /**
     * The visible child is checked before popping, because popping would replace it and hide that
     * the review screen was being left.
     */
    private fun handleCloseIntention() {
        val frag =
            childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer)
        if (frag != null && frag is WalletReviewWithdrawFragment) {
            cancelPaymentOrder()
        }

        // popBackStackImmediate returns false when the child stack is empty, as on the root
        // screen, so the base class's popFragment handles the close.
        if (!childFragmentManager.popBackStackImmediate()) {
            popFragment()
        }
    }

    private fun cancelPaymentOrder() {
        // Nothing is cancelled unless a review form with an order id was set and a store exists.
        val orderId = walletReviewWithdrawForm?.paymentOrder?.orderId ?: return
        val store = walletStore ?: return

        val observable = store.postCancelPaymentOrder(orderId).subscribe(
            { _ ->
                logD(TAG, "addPaymentOrderCancel::Success::$orderId")
            }
        ) {
            logD(TAG, "addPaymentOrderCancel::Error::$orderId")
        }

        // The subscription is added to the base class's disposable set instead of being kept here.
        this.onCreateCompositeDisposable?.add(observable)
    }

    companion object {
        private const val NAME = "WalletNavigationPopup"
        const val TAG = "WALLET_NAV_FRAG"
        private const val KEY_PRIMARY_ACCOUNT = "PRIMARY_ACCOUNT_KEY"
        private const val KEY_WALLET = "WALLET_KEY"

        fun newInstance(wallet: Wallet, primaryAccount: PrimaryAccount):
                WalletWithdrawNavDialogFragment =
            WalletWithdrawNavDialogFragment().apply {
                arguments = getBundle(wallet, primaryAccount)
            }

        /**
         * These keys are the ones onCreate reads back.
         */
        fun getBundle(wallet: Wallet, primaryAccount: PrimaryAccount): Bundle {
            return Bundle().apply {
                putParcelable(KEY_PRIMARY_ACCOUNT, primaryAccount)
                putParcelable(KEY_WALLET, wallet)
            }
        }
    }
}
