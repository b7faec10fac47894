package com.galvoto.content.preferences.tracks.form

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.preferences.models.PreferredMetadata
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.TagsForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toList
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.PreferredMetadataInput
import java.util.Locale

/**
 * Builds every field's initial state from a saved PreferredMetadata, and getInput() reads the
 * edited state back into a PreferredMetadataInput.
 */
class PreferenceMetadataForm(metadata: PreferredMetadata) {
    val headerStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_metadata,
        step = 1,
        stepTotal = 4,
        titleInfoRes = R.string.lb_default_metadata_information,
        showInfo = true,
        descriptionLabelData = LabelData(R.string.txt_default_metadata_description)
    )

    /**
     * The limit of 3 appears in three places: the button threshold, tagsMaxItems and the tags foot
     * message. With 3 saved tags the add button starts disabled. Keep all three in step.
     */
    val tagsForm = TagsForm(
        labelRes = R.string.lb_tags,
        dataInputForm = DataInputForm(
            labelRes = R.string.lb_tags,
            dataInputEditForm = DataInputEditForm(
                label = LabelData(R.string.lb_start_typing_to_add_tags),
                limitMaxChars = 25
            ),
            titleLabelData = LabelData(R.string.lb_tags),
            buttonState = if (metadata.tags.size < 3) {
                AddButtonState.ENABLE
            } else {
                AddButtonState.DISABLE
            }
        ),
        tagList = metadata.tags.toMutableList(),
        tagsMaxItems = 3,
        isRequired = false
    )

    /**
     * Saved genres are matched to store entries by key, and each match is stored as a position in
     * the fetched list. A saved key missing from the store gives -1 and is dropped, so it is
     * quietly deselected. This assumes fetchGenres() returns the same order on every call.
     */
    val genresDataSelectForm = DataSelectItemForm(
        labelRes = R.string.lb_genres,
        titleLabelData = LabelData(R.string.lb_genres),
        selectableList = MainFiltersStore.fetchGenres().map {
            Selectable(
                data = it,
                label = it.value,
                labelPrefix = "al_"
            )
        },
        selectedIndices = metadata.genres
            .map { mdGenre ->
                MainFiltersStore.fetchGenres().indexOfFirst { mdGenre.key == it.key }
            }
            .filter { it != -1 }
            .toMutableList(),
        showMoreFade = false
    )

    val moodsDataSelectForm =  DataSelectItemForm(
        labelRes = R.string.lb_moods,
        titleLabelData = LabelData(R.string.lb_moods),
        selectableList = MainFiltersStore.fetchMoods().map {
            Selectable(
                data = it,
                label = it.value,
                labelPrefix = "al_"
            )
        },
        selectedIndices = metadata.moods
            .map { mdMood ->
                MainFiltersStore.fetchMoods().indexOfFirst { mdMood.key == it.key }
        }
            .filter { it != -1 }
            .toMutableList(),
        showMoreFade = false
    )

    /**
     * A null keyNote is compared as a null key, which normally matches no option. The single index
     * is wrapped in a list, and -1 filtering leaves an empty selection.
     */
    val keyNoteDataSelectForm = DataSelectItemForm(
        labelRes = R.string.lb_key,
        titleLabelData = LabelData(R.string.lb_key),
        selectableList = MainFiltersStore.fetchKeyNoteOptions().map {
            Selectable(
                data = it,
                label = it.value
            )
        },
        placeholderLabelData = LabelData(R.string.lb_select_placeholder),
        selectedIndices = metadata.keyNote
            .let {
                MainFiltersStore.fetchKeyNoteOptions().indexOfFirst { idx ->
                    it?.key == idx.key
                }.toList()
            }
            .filter { it != -1 }
            .toMutableList()
    )

    /**
     * A missing bpm is shown as "0", which getInput() parses back to 0.0 and sends as present.
     * Text that is not a number, such as "" or "-", becomes absent. "92.5" becomes 92.5.
     */
    val bpmMetadataInfoForm = DataInputForm(
        labelRes = R.string.lb_bpm,
        titleLabelData = LabelData(R.string.lb_bpm),
        dataInputEditForm = DataInputEditForm(
            rawValue = metadata.bpm?.toString() ?: "0",
            inputType = InputType.TYPE_CLASS_NUMBER
                    or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    or InputType.TYPE_NUMBER_FLAG_SIGNED,
            label = LabelData(labelText = "0")
        )
    )

    val instrumentsDataSelectForm =  DataSelectItemForm(
        labelRes = R.string.lb_instruments,
        titleLabelData = LabelData(R.string.lb_instruments),
        selectableList = MainFiltersStore.fetchInstruments().map {
            Selectable(
                data = it,
                label = it.value,
                labelPrefix = "al_"
                    )
        },
        selectedIndices = metadata.instruments
            .map { mdInstrument ->
                MainFiltersStore.fetchInstruments().indexOfFirst {
                    mdInstrument.key == it.key
                }
        }
            .filter { it != -1 }
            .toMutableList(),
        showMoreFade = false
    )

    /**
     * The field is multi-line, but the keyboard shows Done instead of an enter key. Input is
     * capped at 500 characters.
     */
    val descriptionDataInputForm = DataInputForm(
        labelRes = R.string.lb_description,
        titleLabelData = LabelData(R.string.lb_description),
        dataInputEditForm = DataInputEditForm(
            rawValue = metadata.description.orEmpty(),
            inputType = InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeFlags = IME_FLAG_NO_ENTER_ACTION,
            imeOption = IME_ACTION_DONE,
            limitMaxChars = 500,
            label = LabelData(R.string.lb_default_uploads_description),
            paddingHeightDimenRes = com.galvoto.global.R.dimen.appThreeLineBoxHeight
        )
    )

    /**
     * Unlike the lists above, this matches the saved value against the store's entries by
     * equality, not by key.
     */
    val scheduledReleaseDataSelector = DataSelectItemForm(
        labelRes = R.string.lb_track_release,
        titleLabelData = LabelData(R.string.lb_track_release),
        selectableList = ContentStore.fetchScheduledReleaseFilters()
            .map { Selectable(it, labelRes = it.labelRes) },
        placeholderLabelData = LabelData(R.string.ph_tap_to_choose),
        descriptionLabelData = LabelData(R.string.txt_track_release),
        selectedIndices = ContentStore.fetchScheduledReleaseFilters()
            .indexOf(metadata.scheduledRelease)
            .toMutableList(),
        showMoreFade = true,
        dismissBottomSheetOnClick = true
    )

    val visibilityDataSelector = DataSelectItemForm(
        labelRes = R.string.lb_track_visibility,
        titleLabelData = LabelData(R.string.lb_track_visibility),
        selectableList = ContentStore.fetchVisibilityFilters()
            .map {
                Selectable(
                    data = it,
                    labelRes = it.labelRes,
                    subtitleLabelData = LabelData(it.trackSubtitleRes)
                )
            },
        placeholderLabelData = LabelData(R.string.ph_tap_to_choose),
        descriptionLabelData = LabelData(R.string.txt_track_visibility),
        selectedIndices = ContentStore.fetchVisibilityFilters()
            .indexOf(metadata.visibility)
            .toMutableList(),
        showMoreFade = true,
        dismissBottomSheetOnClick = true
    )

    /**
     * Optional.presentIfNotNull only leaves out nulls. Empty genre, mood, instrument or tag lists
     * are still sent as present empty lists. Key, scheduledRelease and visibility become absent
     * when nothing is selected.
     */
    fun getInput() = PreferredMetadataInput(
        bpm = Optional.presentIfNotNull(bpmMetadataInfoForm.dataInputEditForm.value.toDoubleOrNull()),
        description = Optional.presentIfNotNull(descriptionDataInputForm.sanitizedValue),
        genres = Optional.presentIfNotNull(
            genresDataSelectForm.selected
                .map { it.data.key }
        ),
        instruments = Optional.presentIfNotNull(
            instrumentsDataSelectForm.selected
                .map { it.data.key }
        ),
        key = Optional.presentIfNotNull(
            keyNoteDataSelectForm.selected
                .firstOrNull()
                ?.data
                ?.key
        ),
        moods = Optional.presentIfNotNull(
            moodsDataSelectForm.selected
                .map { it.data.key }
        ),
        tags = Optional.presentIfNotNull(tagsForm.items),
        scheduledRelease = Optional.presentIfNotNull(
            scheduledReleaseDataSelector.selected
                .map { com.galvoto.type.ScheduledRelease.safeValueOf(it.data.name) }
                .firstOrNull()
        ),
        visibility = Optional.presentIfNotNull(
            visibilityDataSelector.selected
                .firstOrNull()
                ?.data
                ?.visibility
        )
    )
    
    /**
     * These counts only feed the message text. Apart from tags, this class passes no selection
     * limit to the forms.
     */
    fun setFootMessages(context: Context) {
        tagsForm.dataInputForm.footMessage
            .labelValue = String.format(
            context.idToString(R.string.lb_you_can_add_up_to),
            3,
            context.idToString(R.string.lb_tags)
        )
    
        genresDataSelectForm.footMessage
            .labelValue = String.format(
            context.idToString(R.string.lb_you_can_add_up_to),
            3,
            context.idToString(R.string.lb_genres)
        )
    
        moodsDataSelectForm.footMessage
            .labelValue = String.format(
            context.idToString(R.string.lb_you_can_add_up_to),
            5,
            context.idToString(R.string.lb_moods)
        )
    
        instrumentsDataSelectForm.footMessage
            .labelValue = String.format(
            context.idToString(R.string.lb_you_can_add_up_to),
            10,
            context.idToString(R.string.lb_instruments)
        )
    }
    
    /**
     * Kotlin's lowercase() ignores the device locale. The header subtitle below uppercases with
     * the default locale instead.
     */
    fun setHintMessages(context: Context) {
        genresDataSelectForm.hint
            .labelValue = String.format(
            context.idToString(R.string.lb_click_here_to_see_available_x),
            context.idToString(R.string.lb_genres)
                .lowercase()
        )
    
        moodsDataSelectForm.hint
            .labelValue = String.format(
            context.idToString(R.string.lb_click_here_to_see_available_x),
            context.idToString(R.string.lb_moods)
                .lowercase()
        )
        
        instrumentsDataSelectForm.hint
            .labelValue = String.format(
            context.idToString(R.string.lb_click_here_to_add_x),
            context.idToString(R.string.lb_instruments)
                .lowercase(),
        )
    }
    
    /**
     * Joins the preferences label and the step label with " • ", then uppercases the whole string
     * in the device locale.
     */
    fun getHeaderDataSubtitle(context: Context): String {
        return String.format(
            "%s • %s",
            context.idToString(R.string.lb_track_preferences),
            headerStepSectionForm.getStepLabel(context)
        ).uppercase(Locale.getDefault())
    }
}
