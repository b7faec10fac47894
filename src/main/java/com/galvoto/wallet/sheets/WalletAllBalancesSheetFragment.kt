/*
 * Shows a bottom sheet listing a wallet's balances by type together with the total. newInstance
 * puts the wallet as a Parcelable in the fragment arguments and onCreate reads it back, so it is
 * restored with the arguments when the fragment is recreated; onViewCreated then binds each
 * balance row and the total. onCreateDialog makes the sheet open fully expanded.
 */
package com.galvoto.wallet.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galvoto.global.R as GlobalR
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.transactions.Money
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.wallet.databinding.FragmentAllBalancesSheetBinding
import com.galvoto.wallet.models.BalanceType
import com.galvoto.wallet.models.Wallet
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WalletAllBalancesSheetFragment : SuperBottomSheetDialogFragment() {

    override val tagName = TAG


    override val propertyName = NAME


    companion object {
        private const val TAG = "WALLET_BALANCES_SHEET"
        private const val NAME = "WalletBalancesSheet"
        val KEY_WALLET = "WALLET_KEY"

        /**
         * Callers should create the sheet through this factory, since onViewCreated binds nothing
         * when the arguments carry no wallet.
         */
        fun newInstance(wallet: Wallet): WalletAllBalancesSheetFragment {
            return WalletAllBalancesSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_WALLET, wallet)
                }
            }
        }
    }

    /**
     * Filled from the arguments in onCreate, which runs before onCreateView and onViewCreated.
     */
    private var wallet: Wallet? = null
    private var binding: FragmentAllBalancesSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAllBalancesSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        bottomSheetDialog.setOnShowListener {
            // Looks up the sheet container by the Material library's id; if it is not found the
            // listener returns and the default sheet behaviour is kept.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // With skipCollapsed set, dragging the expanded sheet down hides it instead of
            // stopping at the collapsed height.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { wallet = it.getParcelable(KEY_WALLET) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a wallet the rows and total stay unbound.
        val wallet = this.wallet ?: return
        binding?.let { binding ->
            binding.balancesSheetRevenueView.setView(
                wallet.revenueBalance,
                BalanceType.REVENUE,
                true,
                backgroundColorRes = GlobalR.color.appFill02BackgroundColor
            )
            // The on-hold row is hidden and bound to a fixed zero amount in USD rather than to
            // wallet data.
            binding.balancesSheetOnHoldView.changeVisibility(false)
            binding.balancesSheetOnHoldView.setView(
                Money(0.0, "USD"),
                BalanceType.ON_HOLD,
                true,
                backgroundColorRes = GlobalR.color.appFill02BackgroundColor
            )
            binding.balancesSheetPromoteCreditsView.setView(
                wallet.promoBalance,
                BalanceType.PROMOTE_CREDITS,
                true,
                backgroundColorRes = GlobalR.color.appFill02BackgroundColor
            )
            binding.balancesSheetBeatCoinsView.setView(
                wallet.beatcoinsBalance,
                BalanceType.BEATCOINS,
                true,
                backgroundColorRes = GlobalR.color.appFill02BackgroundColor
            )
            // The total uses the revenue balance's currency for formatting, whatever currencies
            // the other balances hold.
            binding.balancesSheetValueTextView.text =
                wallet.totalBalance.toMoneyFormat(wallet.revenueBalance.currency)
        }
    }
}
