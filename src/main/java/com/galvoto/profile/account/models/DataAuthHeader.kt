/*
 * Holds a header title and description, each given as literal text or as a resource id turned into
 * text with a Context.
 */
package com.galvoto.profile.account.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString

class DataAuthHeader(private val titleRes: Int? = null, private val title: String? = null,
                     private val descriptionRes: Int? = null, private val description: String? = null
) : ModelForm {

    override fun getLabel(context: Context): String? {
        // Literal text wins over the resource id; with neither set, the label is null.
        return title ?: titleRes?.idToString(context)
    }

    fun getDescription(context: Context): String? {
        return description ?: descriptionRes?.idToString(context)
    }
}
