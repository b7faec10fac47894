/*
 * Turns an optional item-payment API record into a Payment with its id and amount. A null record
 * gives a null Payment instead of an error.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.transactions.models.Payment

class PaymentFactory {
    companion object {
        fun initWith(paymentsAPI: TransactionAPI.ItemPaymentsAPI?) : Payment? {
            return if (paymentsAPI != null )
                Payment(paymentsAPI.id, paymentsAPI.amount)
            else
                null
        }
    }
}
