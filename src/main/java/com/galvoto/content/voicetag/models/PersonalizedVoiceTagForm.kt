/*
 * Holds the editable state of a personalized text-to-speech voice tag: a title input, language and
 * voice selectors, a speech text input and a preview button. The constructor values seed the
 * inputs. loadForm must run once the language and voice lists arrive, so it can fill the selectors
 * and pick their selections. The sanitized input values then feed the create or update GraphQL
 * input and the preview request parameters. Three setters switch the shared preview button between
 * its loading, play and pause looks.
 */
package com.galvoto.content.voicetag.models

import android.text.InputType
import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.type.AudioTagTypeInput
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.R as ViewsR

/**
 * The language and voice properties stay mutable because loadForm rewrites them. The input
 * builders read them when they are called.
 */
class PersonalizedVoiceTagForm(
    var id: String? = null,
    var title: String? = null,
    var language: VoiceTagLanguage? = null,
    var voice: VoiceTagVoice? = null,
    var text: String? = null,
    var personalization: VoiceTagPersonalization? = null,
    var status: VoiceTagStatusType? = null,
    useAsDefaultVoiceTag: Boolean = false
) : ModelForm {
    /**
     * Prefilled from title and marked required.
     */
    val titleDataInputForm: DataInputForm =
        DataInputForm(
            TranslationsR.string.lb_title,
            titleMessage = LabelData(TranslationsR.string.lb_title),
            dataInputEditForm = DataInputEditForm(
                value = title.orEmpty(),
                hint = LabelData(TranslationsR.string.ph_default_voice_tag),
                inputType = InputType.TYPE_CLASS_TEXT,
                imeOptions = 60
            ),
            isRequired = true
        )
    /**
     * Starts with no options; loadForm fills in the values and the selected index.
     */
    val languageDataSelector: DataSelectItemForm<VoiceTagLanguage> =
        DataSelectItemForm(
            TranslationsR.string.lb_language,
            titleMessage = LabelData(TranslationsR.string.lb_language),
            footMessage = LabelData(TranslationsR.string.txt_view_all_supported_languages),
            values = emptyList(),
            isSelectorEnabled = true
        )
    val voiceDataSelector: DataSelectItemForm<VoiceTagVoice> =
        DataSelectItemForm(
            TranslationsR.string.lb_voice,
            titleMessage = LabelData(TranslationsR.string.lb_voice),
            footMessage = LabelData(TranslationsR.string.txt_view_all_available_voices),
            values = emptyList(),
            isSelectorEnabled = true
        )
    /**
     * Multi-line input of up to ten lines with a 200-character setting. Its sanitized value is the
     * speech text sent for preview.
     */
    val textToSpeechDataInputForm: DataInputForm =
        DataInputForm(
            TranslationsR.string.lb_voice_tag_text_to_speech,
            titleMessage = LabelData(TranslationsR.string.lb_voice_tag_text_to_speech),
            dataInputEditForm = DataInputEditForm(
                value = text.orEmpty(),
                hint = LabelData(TranslationsR.string.ph_type),
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                numOfLines = 10,
                minHeight = GlobalR.dimen.appThreeLineBoxHeight,
                numCharacters = 200
            ),
            isRequired = true
        )
    /**
     * Starts in the same play look that setPreviewButtonPlayState restores.
     */
    val previewDataButtonForm: DataButtonForm = DataButtonForm(
        titleRes = TranslationsR.string.lb_preview_voice_tag,
        drawableIcon = DesignSystemR.drawable.ic_player_play_solid_24,
        drawableIconSize = ViewsR.dimen.voiceTagButtonIconSize
    )

    /**
     * Builds the create input, which is always personalized and never default. An empty sanitized
     * title is sent as absent instead of blank.
     */
    fun getVoiceTagCreateInput(): AudioTagTypeInput = AudioTagTypeInput(
        default = false,
        id = Optional.presentIfNotNull(id),
        title = if (titleDataInputForm.sanitizedValue.isNotEmpty()) {
            Optional.presentIfNotNull(titleDataInputForm.sanitizedValue)
        } else {
            // Yields Optional.Absent, the same as leaving the field out.
            Optional.presentIfNotNull(null)
        },
        personalized = Optional.presentIfNotNull(true),
        personalizationId = Optional.presentIfNotNull(personalization?.id)
    )

    /**
     * Unlike the create input, this sends the sanitized title even when it is empty and passes no
     * personalized flag.
     */
    fun getVoiceTagUpdateInput(): AudioTagTypeInput = AudioTagTypeInput(
        default = false,
        id = Optional.presentIfNotNull(id),
        title = Optional.presentIfNotNull(titleDataInputForm.sanitizedValue),
        personalizationId = Optional.presentIfNotNull(personalization?.id)
    )

    /**
     * Voice and language pass through as null when unset, and a blank text becomes null. A missing
     * personalization id becomes an empty string instead.
     */
    fun getPersonalizationParams(): VoiceTagRequestsApollo.Params =
        VoiceTagRequestsApollo.Params.build {
            voiceId = voice?.id
            languageCode = language?.languageCode
            text = textToSpeechDataInputForm.sanitizedValue.ifEmpty { null }
            personalizationId = personalization?.id.orEmpty()
        }

    /**
     * Disables the button while a preview is being generated and shows the loading title and icon.
     */
    fun setPreviewButtonLoadingState() {
        previewDataButtonForm.apply {
            isEnabled = false
            setButtonTitle(TranslationsR.string.lb_generating_preview)
            drawableIcon = DesignSystemR.drawable.ic_loading_01_line_24
        }
    }

    fun setPreviewButtonPlayState() {
        previewDataButtonForm.apply {
            isEnabled = true
            setButtonTitle(TranslationsR.string.lb_preview_voice_tag)
            drawableIcon = DesignSystemR.drawable.ic_player_play_solid_24
        }
    }

    /**
     * Keeps the button enabled so the user can pause the playing preview.
     */
    fun setPreviewButtonPauseState() {
        previewDataButtonForm.apply {
            isEnabled = true
            setButtonTitle(TranslationsR.string.lb_pause_preview)
            drawableIcon = DesignSystemR.drawable.ic_player_pause_solid_24
        }
    }

    /**
     * Sums each input's own missing count over the four inputs; the preview button adds nothing.
     */
    override fun missingRequiredFields(): Int =
        titleDataInputForm.missingRequiredFields() +
            voiceDataSelector.missingRequiredFields() +
            languageDataSelector.missingRequiredFields() +
            textToSpeechDataInputForm.missingRequiredFields()

    /**
     * If no language matches the personalization's code, languages must contain en-US, or first
     * throws NoSuchElementException; an empty list throws too. Example: with personalization code
     * fr-FR and languages [en-US, fr-FR], language becomes fr-FR and the selected index is 1.
     */
    fun loadForm(
        languages: List<VoiceTagLanguage>,
        voices: List<VoiceTagVoice>?
    ) {
        // select the language
        language = languages.firstOrNull { it.languageCode == personalization?.languageCode }
            ?: languages.first { it.languageCode == "en-US" }

        languageDataSelector.values = languages.map { Selectable(it, it.language) }
        // The index is always found, because language was taken from this same list.
        languageDataSelector.selectedIndexes = mutableListOf(languages.indexOf(language))

        // A null voice list yields no options.
        voiceDataSelector.values = voices?.map { Selectable(it, it.name) } ?: emptyList()
        // keep the current voice, else the personalization's voice, else the first one
        voice = voices?.firstOrNull { it.id == voice?.id }
            ?: voices?.firstOrNull { it.id == personalization?.voiceId }
                ?: voices?.firstOrNull()

        // This is -1 when voices is null, or when it is empty so that voice stayed null. In that
        // case nothing is selected.
        val voiceIndex = voices?.indexOf(voice) ?: -1
        voiceDataSelector.selectedIndexes =
            if (voiceIndex == -1) mutableListOf() else mutableListOf(voiceIndex)
        // Overwrites the text given to the constructor with the personalization's text, or with an
        // empty string when there is none.
        textToSpeechDataInputForm.dataInputEditForm.value = personalization?.text ?: ""
    }
}
