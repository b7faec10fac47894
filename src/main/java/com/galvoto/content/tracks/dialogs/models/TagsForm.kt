/*
 * Keeps a list of tags and reports completion against a fixed count of three.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.tracks.Tag
import com.galvoto.translations.R

open class TagsForm(private var id: Int  ,
							   val tags: MutableList<Tag>,
							   val maxNumberOfChars: Int? = null) : ModelForm {

	// Exactly three tags are required
	override fun missingRequiredFields(): Int {
		return if (tags.size == 3) 0 else 1
	}

	override fun getLabel(context: Context?): String {
		// The singular string is used when exactly one tag is short. Any count of three or more
		// shows filled.
		return if (tags.size < 3) {
			(if ((3 - tags.size) == 1) R.string.lb_missing_tag else R.string.lb_missing_tags).idToString(context)
		} else {
			R.string.lb_filled.idToString(context)
		}
	}
}
