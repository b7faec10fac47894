package com.galvoto.forms.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Menu
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.galvoto.forms.R
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.designsystem.R as DesignR

/**
 * Sets up the text action of a menu holding the create action (menu_create_text_async): its label,
 * color and action. Tapping it shows the loader; the loader stays only when [action] returns true,
 * and the action then hides it when its work ends.
 */
internal fun Menu.addTopActionLabelToolbar(
    @StringRes labelRes: Int,
    action: (TextAsyncButtonView) -> Boolean,
    @ColorRes colorRes: Int? = null,
): TextAsyncButtonView? {
    val view = findItem(R.id.actionCreate)?.actionView as? TextAsyncButtonView ?: return null
    view.setText(labelRes)
    colorRes?.let { view.setTextColor(it) }
    view.setAction {
        view.showLoading()
        if (!action(view)) view.hideLoading()
    }
    return view
}

/**
 * Replaces the toolbar's menu with the text action and sets it up like [Menu.addTopActionLabelToolbar].
 */
internal fun Toolbar.addTopActionLabelToolbar(
    @StringRes labelRes: Int,
    action: (TextAsyncButtonView) -> Boolean,
): TextAsyncButtonView? {
    menu.clear()
    inflateMenu(R.menu.menu_create_text_async)
    return menu.addTopActionLabelToolbar(labelRes, action)
}

/**
 * Navigation icon of a full-screen dialog toolbar drawn over a header: close on the last fragment,
 * back otherwise; white over the header and the primary color once the content scrolled under the
 * toolbar.
 */
fun changeNavIconFullScreenWhenIsScrolling(isLastFragment: Boolean, isScrolled: Boolean, context: Context?): Drawable? {
    val icon = if (isLastFragment) DesignR.drawable.ic_close_x_line_24 else DesignR.drawable.ic_arrow_narrow_left_line_24
    val color = if (isScrolled) com.galvoto.global.R.color.appPrimaryColor.idToColor(context) else Color.WHITE
    return icon.idToDrawable(context)?.mutate()?.tintColor(color)
}
