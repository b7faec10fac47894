package com.galvoto.wallet.models

import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.translations.R
import com.galvoto.wallet.holders.WalletWithdrawReviewHolder

/**
 * The review step of a withdrawal: the prepared payment order shown against the payout account,
 * and the button that asks for the password to authorize it.
 */
class WalletReviewWithdrawForm(val primaryAccount: PrimaryAccount, val paymentOrder: PaymentOrder) {

    /**
     * The ids the authorization is sent with.
     */
    class Params(val orderId: String, val paymentId: String)

    lateinit var withdrawReviewHolder: WalletWithdrawReviewHolder
    lateinit var withdrawButtonForm: DataButtonForm

    /**
     * Null while the order lacks either id, so nothing can be authorized.
     */
    val params: Params?
        get() {
            val orderId = paymentOrder.orderId ?: return null
            val paymentId = paymentOrder.paymentOrderId ?: return null
            return Params(orderId, paymentId)
        }

    fun loadData() {
        withdrawReviewHolder = WalletWithdrawReviewHolder(primaryAccount, paymentOrder)
        withdrawButtonForm = DataButtonForm(R.string.lb_withdraw, null, true)
    }
}
