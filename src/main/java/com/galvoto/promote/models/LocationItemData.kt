/*
 * Pairs a location name with an optional value and a total.
 */
package com.galvoto.promote.models

class LocationItemData(
    val value: Long?,
    val total: Long,
    val name: String
)
