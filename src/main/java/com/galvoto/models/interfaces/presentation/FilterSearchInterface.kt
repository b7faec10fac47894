/*
 * Combines matching, label, drawable, state and number-format contracts into one parcelable filter
 * item with a mutable selection flag.
 */
package com.galvoto.models.interfaces.presentation

import android.content.Context
import android.os.Parcelable

import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation

interface FilterSearchInterface : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation,
    NumberFormatPresentation{
    var isSelected : Boolean

    /**
     * By default no number is shown, returning an empty string for every context.
     */
    override fun getNumberValue(context: Context): String {
        return ""
    }
}
