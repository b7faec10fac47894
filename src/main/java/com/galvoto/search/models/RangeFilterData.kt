/*
 * Holds the bounds and current text values of a numeric range filter and turns those values into
 * display labels. Duration and decimal-step filters show their strings unchanged, while other
 * filters show them cut down to a whole number.
 */
package com.galvoto.search.models

class RangeFilterData(
        val valueFrom: Double,
        val valueTo: Double,
        var valueInitial: String?,
        var valueFinal: String?,
        val label: String,
        val isMoneyFormat: Boolean = false,
        val isDecimalSteps: Boolean = false,
        val isDuration: Boolean = false,
        val minPlaceHolder: String? = null,
        val maxPlaceHolder: String? = null,
) {
        var isEnable = true

        fun getMinLabel(): String? {
                return if (valueInitial == null) {
                        null
                } else if (isDuration || isDecimalSteps) {
                        valueInitial
                } else {
                        // For example "12.9" becomes "12", and a string that does not parse as a
                        // number gives null.
                        valueInitial?.toDoubleOrNull()?.toInt()?.toString()
                }
        }

        fun getMaxLabel(): String? {
                return if (valueFinal == null) {
                        null
                } else if (isDuration || isDecimalSteps) {
                        valueFinal
                } else {
                        valueFinal?.toDoubleOrNull()?.toInt()?.toString()
                }
        }
}
