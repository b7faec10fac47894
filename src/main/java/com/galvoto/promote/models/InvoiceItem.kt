/*
 * One invoice line, with a description, an amount and an optional dateTo.
 */
package com.galvoto.promote.models

data class InvoiceItem(
    val dateTo: Long? = null,
    val description: String,
    val amount: Double,
)
