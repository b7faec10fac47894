/*
 * Holds the lyrics state of a track form, built through initWith from a TrackFormFragment. The
 * same starting lyrics string seeds two input models: a full multi-line editor and a compact
 * three-line action form. A disabled add button sits alongside them. getLabel and
 * missingRequiredFields read only the full editor, so edits in the compact form do not affect them
 * here. Because this is a data class, equals and copy compare only trackCategory and the starting
 * lyrics, not the text edited since.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.content.ContentWrapper
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.ButtonType
import com.galvoto.forms.inputs.DataInputActionForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R

data class LyricsForm(
    var trackCategory: TrackCategory = TrackCategory.UNKNOWN,
    private val lyrics: String = ""
) : ModelForm {

    /**
     * Full editor model. Its dataInputEditForm.value is the text checked for blankness in
     * getLabel, and its missingRequiredFields result is returned for vocal and top line tracks.
     */
    val lyricsDataInputForm = DataInputForm(
        R.string.lb_lyrics,
        DataInputEditForm(
            lyrics,
            LabelData(R.string.txt_type_lyrics),
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            12,
            minHeight = com.galvoto.content.R.dimen.trackCreationLyricsMinHeight
        ),
        LabelData(R.string.lb_lyrics),
        isRequired = true
    )

    /**
     * Compact variant of the same lyrics. It starts inactive and shows a more-option button
     * instead of an add button.
     */
    val lyricsDataInputFormBasic = DataInputActionForm(
        R.string.lb_lyrics,
        lyrics,
        hint = LabelData(R.string.lb_lyrics),
        title = LabelData(R.string.txt_type_lyrics),
        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        numLines = 3,
        minHeight = com.galvoto.content.R.dimen.trackCreationbasicLyricsMinHeight,
        isActive = false,
        isRequired = true,
        addButtonState = AddButtonState.NOT_USED,
        buttonType = ButtonType.MORE_OPTION
    )

    /**
     * The button starts disabled, so something outside this class must enable it.
     */
    val lyricsVideoDataButton = DataButtonForm(R.string.lb_add_lyrics, isButtonEnabled = false)

    companion object {
        // A null fragment category is looked up as an empty raw value. If the lookup returns null,
        // the category becomes UNKNOWN. Null lyrics become an empty string.
        @Throws(ParsingException::class)
        fun initWith(trackFormFragment: TrackFormFragment): LyricsForm {
            return LyricsForm(
                trackCategory = ContentWrapper.commonModels.getTrackCategory(trackFormFragment.category?.rawValue ?: "") ?: TrackCategory.UNKNOWN,
                lyrics = trackFormFragment.lyrics ?: ""
            )
        }
    }

    override fun getLabel(context: Context?): String {
        // The check runs on the raw value, so whitespace-only text counts as not filled. The label
        // itself shows the sanitized value.
        return if (lyricsDataInputForm.dataInputEditForm.value.isBlank()) {
            R.string.lb_not_filled.idToString(context)
        } else {
            lyricsDataInputForm.sanitizedValue
        }
    }

    // Lyrics are only required for vocal and top line tracks
    override fun missingRequiredFields(): Int {
        // trackCategory is mutable, so changing it after construction changes this count. For
        // example, empty lyrics give 0 for UNKNOWN but the editor's count for VOCAL.
        return when (trackCategory) {
            TrackCategory.VOCAL,
            TrackCategory.TOP_LINE -> lyricsDataInputForm.missingRequiredFields()
            else -> 0
        }

    }
}
