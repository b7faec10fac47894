/*
 * Pairs invoice details with an optional download link.
 */
package com.galvoto.wallet.activity.models

class WalletInvoice(
    var data: WalletInvoiceData,
    var downloadUrl: String?
)
