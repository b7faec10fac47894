/*
 * Holds up to three delivery assets for a track and a flag for removing the tagged file. Only the
 * untagged WAV or MP3 asset is required, so hasErrors is true exactly when that asset is null.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.Asset
import com.galvoto.translations.R

@Deprecated(message = "Use Files to deliver in content")
class FilesToDeliverForm(var untaggedWavOrMP3: Asset? = null, var trackStems: Asset? = null, var taggedMP3: Asset? = null): ModelForm {
    var isToRemoveFileTagged: Boolean = false

    /**
     * Returns the same filled label whatever the assets hold.
     */
    override fun getLabel(context: Context): String {
        return R.string.lb_filled.idToString(context)
    }

    override fun missingRequiredFields(): Int {
        var result = 0
        if (this.untaggedWavOrMP3 == null) { result += 1 }
        return result
    }

    override fun hasErrors(): Boolean {
        return missingRequiredFields() != 0
    }
}
