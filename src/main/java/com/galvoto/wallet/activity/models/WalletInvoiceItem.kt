/*
 * One charged line of an invoice, with its amount and an optional date range.
 */
package com.galvoto.wallet.activity.models

import java.util.Date

class WalletInvoiceItem(
    var amount: Int,
    var dateFrom: Date?,
    var dateTo: Date?,
    var description: String
)
