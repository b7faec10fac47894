/*
 * Holds one detail row: a label string resource, its text value and an optional icon resource.
 */
package com.galvoto.discounts.models

class DataDiscountDetailsCell(
        val labelRes: Int,
        val value: String,
        val iconRes: Int? = null
)
