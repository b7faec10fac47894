package com.galvoto.models.menus

import android.content.Context
import android.graphics.drawable.Drawable
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.forms.LabelData

/**
 * A row of a menu or options sheet: start [icon] and its tint [color], a [title] resource or a
 * [text], an optional subtitle and end label, and the action run on tap ([onClick]).
 */
class Option(
    var icon: Int? = null,
    var color: Int? = null,
    var title: Int? = null,
    var text: String? = null,
    var subtitleRes: Int? = null,
    var subtitle: String? = null,
    var endDrawableRes: Int? = null,
    var endDrawableTintRes: Int? = null,
    var textColor: Int = R.color.appPrimaryColor,
    var tintTextColorRes: Int = R.color.appPrimaryColor,
    var textEnd: LabelData = LabelData(),
    var position: ListPosition? = null,
    var isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    var action: () -> Unit = onClick


    /**
     * Place of the row in a grouped list, which picks its rounded background.
     */
    enum class ListPosition(val backgroundRes: Int?) {
        TOP(R.drawable.bg_list_position_top),
        MIDDLE(R.drawable.bg_list_position_middle),
        BOTTOM(R.drawable.bg_list_position_bottom),
        SINGLE(R.drawable.bg_list_position_single)
    }

    fun title(context: Context): String = title?.idToString(context) ?: text ?: ""

    fun subtitle(context: Context): String? = subtitleRes?.idToString(context) ?: subtitle

    fun getStartDrawable(context: Context): Drawable? = icon?.idToDrawable(context)?.let { drawable ->
        color?.let { drawable.tintColor(context, it) } ?: drawable
    }

    fun getEndDrawable(context: Context): Drawable? = endDrawableRes?.idToDrawable(context)?.let { drawable ->
        endDrawableTintRes?.let { drawable.tintColor(context, it) } ?: drawable
    }
}
