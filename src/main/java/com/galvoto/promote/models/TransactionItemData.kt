/*
 * Holds one transaction's id, amount, currency, invoice status and optional date.
 */
package com.galvoto.promote.models

import java.util.Date

class TransactionItemData (
    val id: Int,
    val amount: Double,
    val currency: String,
    val status: CampaignInvoiceStatus,
    val date: Date? = null
)
