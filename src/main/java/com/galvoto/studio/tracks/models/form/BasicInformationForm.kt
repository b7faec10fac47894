/*
 * Holds a track's editable description, tag list and optional release date, with no validation of
 * its own.
 */
package com.galvoto.studio.tracks.models.form

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.tracks.Tag
import java.util.Date

@Deprecated(message = "Remove after Track Refactor")
open class BasicInformationForm(var description: String? = null, var tags: MutableList<Tag> = ArrayList(), var releaseDate: Date? = null): ModelForm
