/*
 * Edits a track's lyrics inside a parent that implements CreateTrackCallbacks. initForm builds a
 * description header and an input field from the parent's lyricsForm, and the top Save action
 * copies the edited text back into that form before closing the screen. Nothing is shown or saved
 * when the parent does not implement the interface or has no lyricsForm.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.os.Handler

import com.galvoto.content.shared.dialogs.holders.DetailsDescriptionHeaderHolder
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class LyricsFragment : FormFragment() {
    private var callbacks: CreateTrackCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_save

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate, so the parent link is already set for anything the base
        // class runs during creation.
        callbacks = parentFragment as? CreateTrackCallbacks

        super.onCreate(savedInstanceState)
    }

    override fun initForm() {
        callbacks?.lyricsForm?.let { lyricsForm ->
            val lyrics = lyricsForm.lyricsDataInputForm.dataInputEditForm.value
            val newLyricsForm = lyricsForm.copy(lyrics = lyrics)
            // The field starts with no error message shown.
            newLyricsForm.lyricsDataInputForm.errorMessage.clearMessage()
            // The title depends on the existing text: an empty value shows the add-lyrics label,
            // and any text picks the other label.
            navigationCallbacks?.setToolbarTitle(if (lyrics.isEmpty()) R.string.lb_add_lyrics.idToString(context) else R.string.lb_edit_license.idToString(context))

            fieldsMap.put(R.string.txt_track_lyrics_description, FormField.StaticField(DetailsDescriptionHeaderHolder(LabelData(R.string.txt_track_lyrics_description))))
            fieldsMap.put(R.string.lb_lyrics, FormField.InputField(newLyricsForm.lyricsDataInputForm))
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        activity?.hideKeyboard()

        callbacks?.lyricsForm?.let { lyricsForm ->
            val lyricsHolder = fieldsMap.getFieldHolder(R.string.lb_lyrics) as InputFieldHolder? ?: return false

            lyricsForm.lyricsDataInputForm.dataInputEditForm.value = lyricsHolder.model.dataInputEditForm.value

            // After a 200 ms delay on the main looper, hides the button's loading state and pops
            // this screen; returning true reports the action as handled.
            Handler(context.getMainLooperOrDefault()).postDelayed({
                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.popFragment()
            }, 200)

            return true
        }
        return false
    }

    companion object {
        private const val NAME = "CreateTrackLyricsPopup"
        private const val TAG = "LYRICS_DIA_FRAG"

        fun newInstance(): LyricsFragment {
            return LyricsFragment()
        }
    }
}
