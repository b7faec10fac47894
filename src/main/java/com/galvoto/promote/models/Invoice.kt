/*
 * Describes one invoice: its totals, the amounts paid and due, and a nullable date. Line items,
 * discounts, taxes, status and url default to null.
 */
package com.galvoto.promote.models

data class Invoice(
    val id: String,
    val date: Long?,
    val total: Double,
    val currencyCode: String,
    val customerId: String,
    val lineItems: List<InvoiceItem>? = null,
    val status: String? = null,
    val amountPaid: Double,
    val amountDue: Double,
    val discounts: List<Discount>? = null,
    val taxes: List<InvoiceTax>? = null,
    val subTotal: Double,
    val url: String? = null,
)
