package com.galvoto.views.models

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.views.R
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR

/**
 * An information banner: its type sets the icon and colors, the title and description come from a
 * resource or a text (descriptionText or text), and up to two actions are shown by their label resources.
 */
class InformationModel(
    val type: Type = Type.INFORMATION,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    var titleText: String? = null,
    val descriptionText: String? = null,
    @StringRes val primaryAction: Int? = null,
    @StringRes val secondaryAction: Int? = null,
    val subtitleTextSpannable: SpannableString? = null,
    @DrawableRes val drawableIcon: Int = type.iconDrawable,
    val hasStroke: Boolean = false,
    val displayOnSheet: Boolean? = null,
    val isActionDisable: Boolean = false,
    val dismissable: Boolean = false,
    /** A plain-text description (same role as descriptionText). */
    val text: String? = null,
    /** Whether the banner's action is offered (callers set it with primaryAction). */
    val hasAction: Boolean = true,
    /** The action sits at the trailing end of the banner. */
    val isTrailingButton: Boolean = false,
    /** The description is set in bold. */
    val hasBoldText: Boolean = false,
    /** The type's icon is shown before the title. */
    val showIcon: Boolean = true,
    /** Web addresses in the description are links that open in the browser. */
    val linkWebUrlTerms: Boolean = false,
    /** The linked description is aligned to the start rather than centred. */
    val linkWebUrlTermsUncentered: Boolean = false,
) {
    val titleResId: Int? get() = title
    val primaryActionResId: Int? get() = primaryAction
    val secondaryActionResId: Int? get() = secondaryAction
    val isPossibleToClose: Boolean get() = dismissable

    /** The title text, or the title resource's text, or "". */
    fun getTitle(context: Context): String = titleText ?: title?.idToString(context) ?: ""

    /** The description text, or the description resource's text, or "". */
    fun getSubtitle(context: Context): String = descriptionText ?: text ?: description?.idToString(context) ?: ""

    override fun equals(other: Any?): Boolean = this === other || (other is InformationModel &&
            type == other.type && title == other.title && description == other.description &&
            titleText == other.titleText && descriptionText == other.descriptionText &&
            primaryAction == other.primaryAction && secondaryAction == other.secondaryAction)

    override fun hashCode(): Int =
        listOf(type, title, description, titleText, descriptionText, primaryAction, secondaryAction).hashCode()

    enum class Type(
        @DrawableRes val backgroundRes: Int,
        @ColorRes val colorRes: Int,
        @ColorRes val backgroundColorRes: Int,
        @DrawableRes val iconDrawable: Int,
    ) {
        INFORMATION(R.drawable.bg_card_information, GlobalR.color.appInteractiveColor, GlobalR.color.appInteractiveSilentBackgroundColor, DesignR.drawable.ic_info_solid_24),
        WARNING(R.drawable.bg_card_warning, GlobalR.color.appWarningColor, GlobalR.color.appWarningSilentBackgroundColor, DesignR.drawable.ic_alert_solid_24),
        ERROR(R.drawable.bg_card_error, GlobalR.color.appNegativeColor, GlobalR.color.appNegativeSilentBackgroundColor, DesignR.drawable.ic_close_circle_solid_24),
        SUCCESS(R.drawable.bg_card_success, GlobalR.color.appPositiveColor, GlobalR.color.appPositiveSilentBackgroundColor, DesignR.drawable.ic_check_circle_solid_24);

        /** The stroke, icon and title share the type's color. */
        @ColorRes val strokeColorRes: Int = colorRes
        @ColorRes val iconTintColorRes: Int = colorRes

        @JvmName("backgroundResOf")
        fun getBackgroundRes(): Int = backgroundRes

        @JvmName("strokeColorResOf")
        fun getStrokeColorRes(): Int = strokeColorRes

        @ColorInt fun getColor(context: Context): Int = colorRes.idToColor(context)
        @ColorInt fun getIconTintColor(context: Context): Int = iconTintColorRes.idToColor(context)
        @ColorInt fun getBackgroundColor(context: Context): Int = backgroundColorRes.idToColor(context)
    }
}
