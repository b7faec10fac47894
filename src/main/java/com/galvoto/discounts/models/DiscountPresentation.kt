/*
 * Interface a discount item implements to present its status: an id, the status, an icon drawable
 * and its color, a label, an optional status icon and a visibility value.
 */
package com.galvoto.discounts.models

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvoto.models.interfaces.presentation.TextsPresentation

interface DiscountPresentation : TextsPresentation {
    val id: String
    val status: DiscountStatus
    @DrawableRes fun getIconByStatus(): Int
    @ColorRes fun getIconByStatusColorRes(): Int
    /**
     * Needs a Context to resolve the label text and may return null.
     */
    fun getStatusLabel(context: Context): String?
    @DrawableRes fun getStatusIcon(): Int?
    fun getStatusVisibility(): Int
}
