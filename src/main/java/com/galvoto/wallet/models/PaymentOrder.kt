package com.galvoto.wallet.models

import com.galvoto.models.transactions.Money

/**
 * A withdrawal order the backend prepared: its ids and status, and the amounts the user reviews
 * before authorizing it (balance before and after, amount taken, fees, withholding and what the
 * payout account receives).
 */
data class PaymentOrder(
    val orderId: String?,
    val paymentOrderId: String?,
    val status: String?,
    val fees: Money,
    val finalBalance: Money,
    val initialBalance: Money,
    val sourceAmount: Money,
    val targetAmount: Money,
    val withholdingAmount: Money
)
