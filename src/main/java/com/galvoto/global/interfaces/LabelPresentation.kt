/*
 * Supplies a display label; getLabel prefers the idToString result of labelRes and falls back to
 * label, so it is null when neither gives a value.
 */
package com.galvoto.global.interfaces

import android.content.Context
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString

interface LabelPresentation {
    val label: String?
        get() = null

    @get:StringRes
    val labelRes: Int?
        get() = null


    fun getLabel(context: Context): String? {
        return labelRes?.idToString(context) ?: label
    }
}
