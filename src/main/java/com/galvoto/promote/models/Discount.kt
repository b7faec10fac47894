/*
 * Holds one discount, an amount with its description, compared by value.
 */
package com.galvoto.promote.models

data class Discount(
    val amount: Double,
    val description: String,
)
