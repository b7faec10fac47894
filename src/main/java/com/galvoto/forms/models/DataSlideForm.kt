/*
 * Slider model: integer progress maps linearly onto range, with 10000 reaching range.last;
 * setProgress stores the value and notifies onChangeAction, and getProgress inverts it.
 */
package com.galvoto.forms.models

class DataSlideForm(
    val id: Int,
    val titleRes: Int,
    var range: IntRange,
    var selected: Double,
    var isEnabled: Boolean = true,
    var rangeFormatter: ((Double) -> String),
    val onChangeAction: (Double) -> Unit
) {

    fun getRangeLabel(): String {
        return rangeFormatter.invoke(selected)
    }

    fun setProgress(progress: Int) {
        val newProgress = progress / 100.0
        // For range 0..50, progress 5000 gives 50.0 * 50 / 100 + 0 = 25.0, and getProgress maps
        // 25.0 back to 5000.
        val newSelected = (newProgress * (range.last - range.first) / 100 + range.first).toDouble()
        selected = newSelected
        onChangeAction(newSelected)
    }

    fun getProgress(): Int {
        return ((selected - range.first) * 10000 / (range.last - range.first)).toInt()
    }

}
