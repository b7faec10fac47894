/*
 * Renders the withdrawal review card as an item in a FlexibleAdapter list. The adapter calls
 * createViewHolder to bind the row layout. It then calls bindViewHolder, which copies the amounts
 * of one PaymentOrder and the label and icon of the PrimaryAccount into seven review rows. Item
 * identity rests on the order alone, through getModel, hashCode and equals, so the account plays
 * no part when two items are compared.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.currencyFormatter
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWithdrawReviewBinding
import com.galvoto.wallet.models.PaymentOrder
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.views.WithdrawReviewElement
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WalletWithdrawReviewHolder(private var primaryAccount: PrimaryAccount, private var paymentOrder: PaymentOrder): AbstractFlexibleItem<WalletWithdrawReviewHolder.ViewHolder>(), IHolder<PaymentOrder> {

    companion object {
        private val TAG = "WALLET_WITHDRAW_REVIEW_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_withdraw_review
    }

    /**
     * The layout is bound once for each created view, so every later call to bindViewHolder reuses
     * these references instead of looking the views up again.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewWithdrawReviewBinding = RecyclerviewWithdrawReviewBinding.bind(view)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: List<Any>?) {
        // A null holder leaves the row unbound, and no error is raised.
        holder?.let {
            it.binding.let { binding ->
                binding.reviewElementBalance.setView(com.galvoto.translations.R.string.lb_balance, paymentOrder.initialBalance.amount.currencyFormatter(paymentOrder.initialBalance.currency))
                // Each money row formats its amount with the currency carried by the same amount
                // object, so rows with different currencies each show their own.
                binding.reviewElementWithdraw.setView(com.galvoto.translations.R.string.lb_withdraw, paymentOrder.sourceAmount.amount.currencyFormatter(paymentOrder.sourceAmount.currency))
                // Unlike the money rows, this row shows plain text from the account, with the
                // drawable id from getAccountTypeIconRes as its icon.
                binding.reviewElementWithdrawTo.setView(com.galvoto.translations.R.string.lb_withdraw_to, primaryAccount.label, primaryAccount.getAccountTypeIconRes())
                binding.reviewElementFee.setView(com.galvoto.translations.R.string.lb_fee, paymentOrder.fees.amount.currencyFormatter(paymentOrder.fees.currency))
                binding.reviewElementWithholding.setView(com.galvoto.translations.R.string.lb_withholding, paymentOrder.withholdingAmount.amount.currencyFormatter(paymentOrder.withholdingAmount.currency))
                binding.reviewElementYouWillReceive.setView(com.galvoto.translations.R.string.lb_you_will_receive, paymentOrder.targetAmount.amount.currencyFormatter(paymentOrder.targetAmount.currency))
                binding.reviewElementBalanceAfterWithdraw.setView(com.galvoto.translations.R.string.lb_balance_after_withdrawal, paymentOrder.finalBalance.amount.currencyFormatter(paymentOrder.finalBalance.currency))
            }
        }
    }

    /**
     * Only the order id of the model is hashed, so items for the same order land in the same
     * bucket whatever account they hold.
     */
    override fun hashCode(): Int {
        return model.orderId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WalletWithdrawReviewHolder

        // Equality is left to PaymentOrder's own equals, and the primaryAccount field is never
        // compared.
        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): PaymentOrder = paymentOrder
}
