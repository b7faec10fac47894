/*
 * Converts a WalletActivityAPI response into a WalletActivity, filling gaps with defaults instead
 * of failing.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.api.wallet.WalletActivityAPI
import com.galvoto.global.extensions.toDate
import com.galvoto.models.transactions.Money
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.activity.models.WalletActivityStatus
import com.galvoto.wallet.activity.models.WalletPaymentMethod

class WalletActivityFactory {
    companion object {
        fun initWith(activityAPI: WalletActivityAPI): WalletActivity {
            // A missing id becomes an empty string, and a missing date stays null.
            val activityId = activityAPI.id ?: ""
            val date = activityAPI.date?.toDate()
            // The amount is taken only from the first invoice, so invoices [A, B] give A's total.
            // An empty or null list leaves the amount null and sets hasInvoice to false.
            val amount = activityAPI.invoices?.getOrNull(0)?.let {
                Money.initWith(it.totalMoneyAmount)
            }
            val paymentMethod = WalletPaymentMethod.initWith(activityAPI.paymentMethod)
            val status = WalletActivityStatus.initWith(activityAPI.status)
            val hasInvoice = !activityAPI.invoices.isNullOrEmpty()
            return WalletActivity(activityId, date, amount, paymentMethod, status, hasInvoice)
        }
    }
}
