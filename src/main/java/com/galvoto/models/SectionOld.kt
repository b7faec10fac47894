/*
 * Describes a section header whose title comes from a resource id or a plain string.
 */
package com.galvoto.models

import android.content.Context
import com.galvoto.global.extensions.idToString

class SectionOld(
        val titleRes: Int? = null,
        var title: String? = null,
        val isTextAllCaps: Boolean = true,
        val actionTitleRes: Int? = null,
        val id: Int? = null
) {

    fun title(context: Context): String {
        // A resolved resource string takes precedence over title; with neither, the result is
        // empty.
        titleRes?.idToString(context)?.let {
            return it
        }
        return title ?: ""
    }
}
