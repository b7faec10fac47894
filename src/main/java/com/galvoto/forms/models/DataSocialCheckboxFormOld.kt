/*
 * Holds a social checkbox row's state; getTitle falls back to empty text when rawTitle is null.
 */
package com.galvoto.forms.models

class DataSocialCheckboxFormOld(
    var id: Int,
    private val rawTitle: String? = null,
    var isChecked: Boolean,
    var isConnected: Boolean = true,
    var startDrawableRes: Int
) {
    fun getTitle() = rawTitle ?: ""
}
