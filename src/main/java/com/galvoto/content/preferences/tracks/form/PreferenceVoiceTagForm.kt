/*
 * Holds a list of voice tags and the header section for the voice-tag step, and formats that
 * header's subtitle.
 */
package com.galvoto.content.preferences.tracks.form

import android.content.Context
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Locale

class PreferenceVoiceTagForm(val voiceTags: List<String> = listOf()) {

    val headerStepSectionForm: DataStepSectionForm =
        DataStepSectionForm(
            R.string.lb_voice_tags,
            2,
            4,
            R.string.lb_voice_tags,
            isUppercase = true,
            description = LabelData(R.string.txt_voice_tags_description)
        )

    fun getHeaderDataSubtitle(context: Context?): String {
        // Joins the track-preferences label and the header's step label with a bullet, then
        // uppercases the result with the device's default locale; the context, possibly null, goes
        // to both lookups.
        return String.format(
            "%s • %s",
            R.string.lb_track_preferences.idToString(context),
            headerStepSectionForm.getStepLabel(context)
        ).uppercase(
            Locale.getDefault())
    }
}
