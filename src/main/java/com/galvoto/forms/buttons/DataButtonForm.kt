/*
 * Describes one form button: its title, enabled state and optional styling values that a list item
 * reads when binding. The title is either a string resource or a literal string, and the literal
 * one takes precedence in getLabel whenever it is non-null.
 */
package com.galvoto.forms.buttons

import android.content.Context

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DataButtonForm(
    private var titleRes: Int = R.string.empty,
    private var titleString: String? = null,
    private var isButtonEnabled: Boolean = true,
    var backgroundColor: Int = com.galvoto.global.R.color.transparent,
    var drawableIcon: Int? = null,
    var marginBottom: Int? = null,
    val isCenter: Boolean = true,
    var drawableIconSize: Int? = null,
    var textColorRes: Int? = null,
    var buttonBackgroundDrawableRes: Int? = null
) : ModelForm {

    override fun getLabel(context: Context): String = titleString ?: titleRes.idToString(context)

    override fun isEnabled(): Boolean = isButtonEnabled

    override fun setEnabled(isEnabled: Boolean) {
        isButtonEnabled = isEnabled
    }

    fun setButtonTitle(title: String) {
        titleRes = R.string.empty
        titleString = title
    }

    fun setButtonTitle(title: Int) {
        titleRes = title
        // Clearing the string is needed here, since getLabel would otherwise keep returning it
        // instead of the new resource.
        titleString = null
    }

}
