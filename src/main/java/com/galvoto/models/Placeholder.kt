package com.galvoto.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData

/**
 * Empty or error state of a list: an image, a title, a subtitle and an optional action button.
 * A string resource wins over the plain text given next to it.
 */
class Placeholder(
    icon: Int? = null,
    var title: Int? = null,
    var titleString: String? = null,
    message: Int? = null,
    var subtitleString: String? = null,
    var actionLabelData: LabelData? = null,
    var isActionEnabled: Boolean = true,
    var actionTitle: Int? = null,
    var action: (() -> Unit)? = null,
    var drawableTintColor: Int? = null,
    var backgroundActionButtonRes: Int? = null,
    var textColorActionButtonRes: Int? = null,
    var textColorRes: Int? = null,
    var drawableBackgroundColor: Int? = null,
    var isInteractiveAction: Boolean? = false
) {

    /** The image, given as [icon]. */
    var drawableRes: Int? = icon

    /** The message under the title, given as [message]. */
    var subtitle: Int? = message

    /**
     * True when it holds nothing to show: no image, no title and no subtitle.
     */
    val isEmptyPlaceholder: Boolean
        @JvmName("getIsEmptyPlaceholder") get() = drawableRes == null && title == null && titleString.isNullOrEmpty() &&
                subtitle == null && subtitleString.isNullOrEmpty()

    fun isEmptyPlaceholder(): Boolean = isEmptyPlaceholder

    fun getTitle(context: Context): String? = title?.idToString(context) ?: titleString

    fun getSubtitle(context: Context): String? = subtitle?.idToString(context) ?: subtitleString

    /**
     * The action's own title, else the label of its label data.
     */
    fun getActionTitle(context: Context): String? =
        actionTitle?.idToString(context) ?: actionLabelData?.getLabelBasic(context)

    /**
     * Copies every field of [other] into this one.
     */
    fun update(other: Placeholder) {
        drawableRes = other.drawableRes
        title = other.title
        titleString = other.titleString
        subtitle = other.subtitle
        subtitleString = other.subtitleString
        actionLabelData = other.actionLabelData
        isActionEnabled = other.isActionEnabled
        actionTitle = other.actionTitle
        action = other.action
        drawableTintColor = other.drawableTintColor
        backgroundActionButtonRes = other.backgroundActionButtonRes
        textColorActionButtonRes = other.textColorActionButtonRes
        textColorRes = other.textColorRes
        drawableBackgroundColor = other.drawableBackgroundColor
        isInteractiveAction = other.isInteractiveAction
    }
}
