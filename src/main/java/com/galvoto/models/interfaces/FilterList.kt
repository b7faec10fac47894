/*
 * Contract for a filter entry with a context-resolved title and optional drawable, defaulting to
 * 0.
 */
package com.galvoto.models.interfaces

import android.content.Context

interface FilterList {

    val drawableRes: Int
        get() = 0

    fun getTitle(context: Context): String
}
