/*
 * Describes title, subtitle and description text for a UI item. Only getTitle must be implemented,
 * and the other members default to null, false or no-op.
 */
package com.galvoto.models.interfaces.presentation

import android.content.Context

interface TextsPresentation {
    fun getTitle(context:Context? = null): String?

    fun setTitle(title:String?) {

    }

    /**
     * Every setter here has an empty body, so values are ignored unless an implementer overrides
     * it.
     */
    fun setTitle(titleRes: Int?) {

    }

    val isTitleTextPlaceholder: Boolean
        get() = false

    fun getDescription(context:Context? = null): String? = null
    fun getSubtitle(context: Context? = null) : String? = null

    fun setDescription(description:String?) {

    }

    fun setSubtitle(title: String?) {

    }

    fun setSubtitle(titleRes: Int?) {

    }

    fun setDescription(descriptionRes: Int?) {

    }


    val descriptionIcon: Int?
        get() = null
}
