/*
 * Shows a form for editing a track's lyrics: a vocal gender option group, a lyrics text input and
 * a section row. It edits the lyrics object owned by the parent fragment, reached through
 * CreateTrackCallbacks, and writes every choice and text change straight back to it, so nothing
 * needs to be returned when the screen closes. If the parent does not implement
 * CreateTrackCallbacks, initForm stops early and no fields are added.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.tracks.enums.VocalGender
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

@Deprecated("Use LyricsFragment in content Module")
class LyricsFragment : FormFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // callbacks must be set before super.onCreate so that it is available to initForm.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_track_lyrics.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appMainBackgroundColor)
    }

    override fun initForm() {
        val lyrics = callbacks?.lyrics ?: return
        // load() runs before vocalGender and lyricsDataInputForm are read below.
        lyrics.load()

        // When the current gender has no label, lb_male is preselected. Each choice maps the
        // picked label id back to a VocalGender through initWithID.
        vocalGroupForm = OptionGroupForm(
                adapter,
                fieldsMap,
                fieldsMap,
                com.galvoto.translations.R.string.lb_vocal_gender,
                listOf(com.galvoto.translations.R.string.lb_male,
                        com.galvoto.translations.R.string.lb_female,
                        com.galvoto.translations.R.string.lb_duo_or_group),
                selectedId = lyrics.vocalGender.labelRes ?: com.galvoto.translations.R.string.lb_male) {
            lyrics.vocalGender = VocalGender.initWithID(it)
        }

        fieldsMap[com.galvoto.translations.R.string.lb_lyrics] = FormField.InputField(lyrics.lyricsDataInputForm,
                this::onTypeLyricsChanged)

        fieldsMap[R.id.section_1] = FormField.SectionField(R.id.section_1)
    }

    /**
     * Called with the field's new text and stores it on the parent's lyrics object; nothing is
     * stored if callbacks is null.
     */
    private fun onTypeLyricsChanged(value: String): Boolean {
        callbacks?.lyrics?.lyrics = value
        return true
    }

    /**
     * As a getter, this builds new decoration objects on every access. Both decorations only act
     * on rows of the holder types listed in holders.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
                CustomItemSingleLineDecoration(
                        context,
                        holders,
                        R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                        true),

                CustomSpaceItemDecoration(holders,
                        R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                        R.dimen.discountItemSectionBottomMargin.idToDimen(context))
        )
    }


    override val tagName: String = TAG


    override val propertyName: String = NAME

    override val formType: FormType = FormType.FILL

    private var callbacks: CreateTrackCallbacks? = null
    private var vocalGroupForm: OptionGroupForm? = null

    /**
     * Restricts the decorations to SectionHolder rows.
     */
    private val holders = listOf(SectionHolder.ViewHolder::class)

    companion object {

        private const val NAME = "CreateTrackLyricsPopup"
        private const val TAG = "LYRICS_DIA_FRAG"

        // Takes no arguments, since all data comes from the parent fragment through
        // CreateTrackCallbacks.
        fun newInstance(): LyricsFragment {
            val fragment = LyricsFragment()

            return fragment
        }


    }
}
