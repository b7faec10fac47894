/*
 * Builds a PaymentOrder from a PaymentOrderFragment by copying its order id, payment id and status
 * as they are, and turning each of the six money sub-fragments into a Money value through
 * MoneyFactory. initWith throws on a null fragment, while initWithSafe runs the same conversion
 * inside AnalyticsManager.runSafelyAndLog and returns a nullable result.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.PaymentOrderFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.wallet.models.PaymentOrder

class PaymentOrderFactory {
    companion object {
        fun initWithSafe(fragment: PaymentOrderFragment?): PaymentOrder? =
            AnalyticsManager.runSafelyAndLog { initWith(fragment) }

        /**
         * Throws ParsingException when the fragment is null. Because the reference is null at that
         * point, Kotlin's toString passes the text "null" as the payload.
         */
        fun initWith(paymentOrderFragment: PaymentOrderFragment?): PaymentOrder {
            val fragment = paymentOrderFragment ?:
            throw ParsingException.decodingException(paymentOrderFragment.toString(), "PaymentOrderFragment is null")

            val orderId = fragment.orderId
            val paymentOrderId = fragment.paymentId
            val status = fragment.status
            // Each amount field is optional. A missing one reaches MoneyFactory.initWith as null,
            // and whatever that call returns for null is stored in the order.
            val fees = MoneyFactory.initWith(fragment.fees?.moneyAmountFragment)
            val finalBalance = MoneyFactory.initWith(fragment.finalBalance?.moneyAmountFragment)
            val initialBalance = MoneyFactory.initWith(fragment.initialBalance?.moneyAmountFragment)
            val sourceAmount = MoneyFactory.initWith(fragment.sourceAmount?.moneyAmountFragment)
            val targetAmount = MoneyFactory.initWith(fragment.targetAmount?.moneyAmountFragment)
            val withholdingAmount = MoneyFactory.initWith(fragment.withholdingAmount?.moneyAmountFragment)

            return PaymentOrder(
                orderId = orderId,
                paymentOrderId = paymentOrderId,
                status = status,
                fees = fees,
                finalBalance = finalBalance,
                initialBalance = initialBalance,
                sourceAmount = sourceAmount,
                targetAmount = targetAmount,
                withholdingAmount = withholdingAmount
            )
        }
    }
}
