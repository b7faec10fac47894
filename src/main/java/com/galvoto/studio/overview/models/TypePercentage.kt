/*
 * Pairs each kind of percentage trend (positive, negative, neutral) with the text colour and graph
 * drawable resources used to display it.
 */
package com.galvoto.studio.overview.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.galvoto.studio.R

enum class TypePercentage(@ColorRes val textColorRes: Int, @DrawableRes val drawablePercentage: Int) {
    POSITIVE(R.color.appPositiveColor, R.drawable.ic_positive_graph),
    NEGATIVE(R.color.appNegativeColor, R.drawable.ic_negative_graph),
    NEUTRAL(R.color.appSecondaryColor, R.drawable.ic_neutral_graph)
}
