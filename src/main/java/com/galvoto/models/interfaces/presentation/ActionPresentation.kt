/*
 * Describes an optional action for a UI item, where every member has a default.
 */
package com.galvoto.models.interfaces.presentation

import android.content.Context

interface ActionPresentation {

    fun getActionTitle(context: Context? = null): String? = null

    /**
     * The body is empty, so the title is dropped unless an implementer overrides this setter.
     */
    fun setActionTitle(title: String?) {

    }

    fun setActionTitle(titleRes: Int?) {

    }

    val action: (() -> Unit)?
        get() = null

    val endIconDrawable: Int?
        get() = null

    val isActionEnabled : Boolean
        get() = true
}
