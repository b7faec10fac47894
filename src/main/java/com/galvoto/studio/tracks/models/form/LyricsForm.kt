/*
 * Keeps a track's vocal gender and lyrics and wraps the lyrics in a six-line text input, seeded
 * from lyrics at construction and again only when load is called.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.api.tracks.enums.VocalGender
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

@Deprecated("Use Lyrics Form from Content Module")
class LyricsForm(var vocalGender: VocalGender = VocalGender.MALE,
                 var lyrics: String = "") : ModelForm {

    val lyricsDataInputForm = DataInputForm(
        R.string.lb_lyrics,
        DataInputEditForm(lyrics, LabelData(R.string.ph_type), numOfLines = 6),
        LabelData(R.string.lb_lyrics))

    /**
     * Call after changing lyrics so the input shows the new text; nothing here copies input edits
     * back into lyrics.
     */
    fun load() {
        lyricsDataInputForm.dataInputEditForm.value = lyrics
    }

    override fun getLabel(context: Context): String {
        return when {
            // Whitespace-only lyrics count as not filled; otherwise the label is the whole lyrics
            // text.
            lyrics.isBlank() -> R.string.lb_not_filled.idToString(context)
            else -> lyrics
        }
    }
}
