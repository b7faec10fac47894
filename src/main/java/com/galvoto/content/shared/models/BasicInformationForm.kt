/*
 * Open, mutable form holding an optional description, a tag list that starts empty, and an
 * optional release date.
 */
package com.galvoto.content.shared.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.tracks.Tag
import java.util.Date

@Deprecated("Check if this will be used in new Track Form.")
open class BasicInformationForm(
    var description: String? = null,
    var tags: MutableList<Tag> = arrayListOf(),
    var releaseDate: Date? = null
) : ModelForm
