/*
 * Styles a text view as a badge: the shared badge background is tinted with the state's background
 * color, and the text takes the state's title color. An optional leading icon is tinted to match
 * the text. Titles may come as a string, a string resource or a BadgeTextViewData, whose label
 * also supplies the icon.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.views.BadgeTextViewData
import com.galvoto.views.R
import com.galvoto.views.components.basic.GalvoToTextView
import java.util.Locale

class BadgeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GalvoToTextView(context, attrs) {

    fun setBadge(title: String?, badgeState: BadgeState) {
        // Here tintColor takes the context and a color resource, whereas the icon path passes an
        // already resolved color.
        background = R.drawable.tv_background_badge.idToDrawable(context)?.tintColor(
            context,
            badgeState.backgroundColor
        )
        // Uppercased with the device's default locale, so casing follows that locale's rules; a
        // null title clears the text.
        text = title?.uppercase(Locale.getDefault())
        setTextColor(badgeState.titleColor.idToColor(context))
    }

    fun setBadge(@StringRes titleRes: Int?, badgeState: BadgeState) {
        // A null resource id gives a null title, which clears the text while still applying both
        // colors.
        setBadge(titleRes?.let { it.idToString(context) }, badgeState)
    }

    fun setBadgeIcon(@DrawableRes drawableBadgeIcon: Int?, state: BadgeState) {
        // The padding is set even when no icon is given.
        compoundDrawablePadding = R.dimen.drawableFullBadgeDrawablePadding.idToDimen(context)
        val drawable = drawableBadgeIcon?.let {
            it.idToDrawable(context)?.tintColor(
                state.titleColor.idToColor(context)
            )
        }
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones. A null drawable removes any earlier start icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    fun setBadge(
        badgeTextViewData: BadgeTextViewData,
        isAllCaps: Boolean? = true
    ) {
        background = R.drawable.tv_background_badge.idToDrawable(context)?.tintColor(
            context,
            badgeTextViewData.badgeState.backgroundColor
        )

        val label = badgeTextViewData.label.getLabelBasic(context)
        // Only an explicit true uppercases; null or false keeps the label's own case.
        text = if (isAllCaps == true) {
            label?.uppercase(Locale.getDefault())
        } else label

        setTextColor(badgeTextViewData.badgeState.titleColor.idToColor(context))
        // Unlike the string overloads, this one also sets or clears the start icon from the label.
        setBadgeIcon(badgeTextViewData.label.drawableIcon, badgeTextViewData.badgeState)
    }
}
