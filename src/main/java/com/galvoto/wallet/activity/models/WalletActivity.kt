/*
 * Holds one wallet activity entry for the activity list; its date and money value may be null.
 */
package com.galvoto.wallet.activity.models

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.transactions.Money

import java.util.Date

class WalletActivity(
    val id: String,
    val date: Date?,
    val value: Money?,
    val paymentMethod: WalletPaymentMethod,
    val status: WalletActivityStatus,
    val hasInvoices: Boolean
) : Identifiable {
    /**
     * Derived from id, so entries with equal ids share an identifier.
     */
    override val identifier = this.id.hashCode()
}
