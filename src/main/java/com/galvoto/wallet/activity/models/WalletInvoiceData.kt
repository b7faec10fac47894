/*
 * Holds one invoice's details. Amounts are Int values in the given currency string, and lineItems
 * lists each charged entry.
 */
package com.galvoto.wallet.activity.models

import java.util.Date

class WalletInvoiceData(
    var invoiceId: String,
    var date: Date?,
    var customerId: String?,
    var status: WalletInvoiceStatus,
    var subTotal: Int,
    var total: Int,
    var amountPaid: Int,
    var amountDue: Int,
    var paymentDate: Date?,
    var lineItems: List<WalletInvoiceItem>,
    var discount: Int,
    var taxes: Int,
    var currency: String
)
