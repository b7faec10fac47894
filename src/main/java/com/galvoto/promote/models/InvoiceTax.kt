/*
 * Holds one invoice tax line, pairing its amount with a description.
 */
package com.galvoto.promote.models

data class InvoiceTax(
    val amount: Double,
    val description: String
)
