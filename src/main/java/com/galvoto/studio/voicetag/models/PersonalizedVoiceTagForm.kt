/*
 * Holds the state of the form for creating or editing a personalized voice tag, and turns its
 * field values into API inputs. An instance is built from a GraphQL fragment through `initWith`.
 * `loadForm` then fills the language and voice selectors from the lists it is given and picks a
 * selection for each. While the user edits, `missingRequiredFields` checks completeness. The
 * computed properties read the same fields to build create, update or personalization request
 * objects. The three preview methods switch the one shared preview button between its loading,
 * play and pause looks.
 */
package com.galvoto.studio.voicetag.models

import android.text.InputType
import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.fragment.VoiceTagFragmentSubscription
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AudioTagTypeInput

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
    companion object {
        @Throws(ParsingException::class)
        fun initWith(fragment: VoiceTagFragment?): PersonalizedVoiceTagForm {
            return if (fragment != null) {
                PersonalizedVoiceTagForm(
                    id = fragment.id,
                    title = fragment.title,
                    useAsDefaultVoiceTag = fragment.default,
                    personalization = VoiceTagPersonalization.initWith(fragment.personalization?.voiceTagPersonalizationFragment),
                    status = VoiceTagStatusType.initWith(fragment.status)
                )
            } else {
                throw ParsingException.decodingException(fragment.toString(), "VoiceTagFragment is null")
            }
        }

        @Throws(ParsingException::class)
        fun initWith(fragment: VoiceTagFragmentSubscription?): PersonalizedVoiceTagForm {
            return if (fragment != null) {
                PersonalizedVoiceTagForm(
                    id = fragment.id,
                    status = VoiceTagStatusType.initWith(fragment.status)
                )
            } else {
                throw ParsingException.decodingException(fragment.toString(), "VoiceTagFragment is null")
            }
        }
    }

    /**
     * Required title field, limited to 60 characters. Its value is copied from `title` once at
     * construction, so later changes to the `title` property do not reach this field.
     */
    val titleDataInputForm = DataInputForm(
        R.string.lb_title,
        titleMessage = LabelData(
            labelRes = R.string.lb_title
        ),
        dataInputEditForm = DataInputEditForm(
            value = title.orEmpty(),
            hint = LabelData(
                labelRes = R.string.ph_default_voice_tag
            ),
            inputType = InputType.TYPE_CLASS_TEXT,
            numCharacters = 60
        ),
        isRequired = true
    )

    /**
     * Starts with no options; `loadForm` fills the values and the selected index.
     */
    val languageDataSelector = DataSelectItemForm<VoiceTagLanguage>(
        id = R.string.lb_language,
        titleMessage = LabelData(
            labelRes = R.string.lb_language
        ),
        footMessage = LabelData(
            labelRes = R.string.txt_view_all_supported_languages
        ),
        values = emptyList(),
        linksEnabled = true
    )

    val voiceDataSelector = DataSelectItemForm<VoiceTagVoice>(
        id = R.string.lb_voice,
        titleMessage = LabelData(
            labelRes = R.string.lb_voice
        ),
        footMessage = LabelData(
            labelRes = R.string.txt_view_all_available_voices
        ),
        values = emptyList(),
        linksEnabled = true
    )

    /**
     * Starts from `text`, which neither `initWith` sets, so the field is empty until `loadForm`
     * copies the personalization text. It is multi-line, shows 10 lines and allows at most 200
     * characters.
     */
    val textToSpeechDataInputForm = DataInputForm(
        R.string.lb_voice_tag_text_to_speech,
        titleMessage = LabelData(
            labelRes = R.string.lb_voice_tag_text_to_speech
        ),
        dataInputEditForm = DataInputEditForm(
            value = text.orEmpty(),
            hint = LabelData(
                labelRes = R.string.ph_type
            ),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            numOfLines = 10,
            numCharacters = 200,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight
        ),
        isRequired = true
    )

    val previewDataButtonForm = DataButtonForm(
        titleRes = R.string.lb_preview_voice_tag,
        drawableIcon = com.galvoto.designsystem.R.drawable.ic_player_play_solid_24,
        drawableIconSize = com.galvoto.views.R.dimen.voiceTagButtonIconSize
    )

    fun loadForm(languages: List<VoiceTagLanguage>, voices: List<VoiceTagVoice>?) {
        // If no language matches the personalization's code, the list must contain "en-US".
        // Otherwise `first` throws `NoSuchElementException`, and it also throws on an empty list.
        language = languages.find { it.languageCode == personalization?.languageCode } ?: languages.first { it.languageCode == "en-US" }

        languageDataSelector.values = languages.map {
            Selectable(
                name = it.language,
                data = it
            )
        }

        // `language` was taken from `languages` itself, so this index is always valid.
        languageDataSelector.selectedIndexes = mutableListOf(languages.indexOf(language))

        voiceDataSelector.values = voices?.map {
            Selectable(
                name = it.name,
                data = it
            )
        } ?: listOf()

        // Keep the current voice, else the personalization's voice, else the first available one
        voice = voices?.find {
            it.id == voice?.id
        } ?: voices?.find {
            it.id == personalization?.voiceId
        } ?: voices?.firstOrNull()

        // Gives -1 when `voices` is null or empty, because `voice` is then null. With [A, B] and B
        // chosen it gives 1, so the selection becomes [1].
        val indexOfVoice = voices?.indexOf(voice) ?: -1

        voiceDataSelector.selectedIndexes = if (indexOfVoice == -1) {
            mutableListOf()
        } else {
            mutableListOf(indexOfVoice)
        }

        // Runs on every call and replaces whatever text the user had typed.
        textToSpeechDataInputForm.dataInputEditForm.value = personalization?.text.orEmpty()
    }

    override fun missingRequiredFields(): Int {
        // Adds up the counts reported by the four fields, so one number covers the whole form.
        return titleDataInputForm.missingRequiredFields() +
            voiceDataSelector.missingRequiredFields() +
            languageDataSelector.missingRequiredFields() +
            textToSpeechDataInputForm.missingRequiredFields()
    }

    /**
     * Build the create request with the default flag false and personalized true. An empty
     * sanitized title becomes an absent `Optional`, so no title is sent rather than an empty one.
     */
    val voiceTagCreateInput: AudioTagTypeInput
        get() {
        return AudioTagTypeInput(
            default = false,
            id = Optional.presentIfNotNull(id),
            title = if (titleDataInputForm.sanitizedValue.isNotEmpty()) {
                Optional.presentIfNotNull(titleDataInputForm.sanitizedValue)
            } else {
                Optional.presentIfNotNull(null)
            },
            personalized = Optional.presentIfNotNull(true),
            personalizationId = Optional.presentIfNotNull(personalization?.id)
        )
    }

    /**
     * Unlike the create input, the title is always present here, even as an empty string, and
     * `personalized` is not set.
     */
    val voiceTagUpdateInput: AudioTagTypeInput
        get() {
        return AudioTagTypeInput(
            default = false,
            id = Optional.presentIfNotNull(id),
            title = Optional.presentIfNotNull(titleDataInputForm.sanitizedValue),
            personalizationId = Optional.presentIfNotNull(personalization?.id)
        )
    }

    val personalizationParams: VoiceTagRequestsApollo.Params
        get() {
        return VoiceTagRequestsApollo.Params.build {
            voiceId = voice?.id
            languageCode = language?.languageCode
            // Blank text is sent as null rather than an empty string.
            text = textToSpeechDataInputForm.sanitizedValue.ifEmpty { null }
            // With no personalization this becomes an empty string, not null.
            personalizationId = personalization?.id.orEmpty()
        }
    }

    fun setPreviewButtonLoadingState() {
        // Disabled while a preview is generated, so it cannot be pressed again until the play or
        // pause state re-enables it.
        previewDataButtonForm.isEnabled = false
        previewDataButtonForm.setButtonTitle(com.galvoto.translations.R.string.lb_generating_preview)
        previewDataButtonForm.drawableIcon = com.galvoto.designsystem.R.drawable.ic_loading_01_line_24
    }

    fun setPreviewButtonPlayState() {
        // Re-enables the button with the play title and icon it had at construction.
        previewDataButtonForm.isEnabled = true
        previewDataButtonForm.setButtonTitle(R.string.lb_preview_voice_tag)
        previewDataButtonForm.drawableIcon = com.galvoto.designsystem.R.drawable.ic_player_play_solid_24
    }

    fun setPreviewButtonPauseState() {
        // Enabled, so pressing it again while playing can stop the preview.
        previewDataButtonForm.isEnabled = true
        previewDataButtonForm.setButtonTitle(R.string.lb_pause_preview)
        previewDataButtonForm.drawableIcon = com.galvoto.designsystem.R.drawable.ic_player_pause_solid_24
    }
}
