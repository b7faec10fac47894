/*
 * Builds the editable form models for a user's preferred track metadata and fills each field from
 * a PreferredMetadata. The pick lists come from MainFiltersStore and ContentStore. Saved values
 * are turned into selected positions in those lists. getInput() reads the current state of every
 * form back into a PreferredMetadataInput, so it reflects whatever the user changed after
 * construction. setFootMessages, setHintMessages and getHeaderDataSubtitle resolve localized text
 * through a Context and fill labels that the constructor leaves unset, so they need to run before
 * that text is shown.
 */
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

class PreferenceMetadataForm(metadata: PreferredMetadata) {
    /**
     * Marks this section as step 1 of 4. getHeaderDataSubtitle reads its step label back through
     * getStepLabel.
     */
    val headerStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_metadata,
        currentStep = 1,
        totalSteps = 4,
        id = R.string.lb_default_metadata_information,
        isUppercase = true,
        description = LabelData(R.string.txt_default_metadata_description)
    )

    /**
     * Tags are free text, capped at 3 items by numberOfItems. The same 3 is the count shown by
     * setFootMessages.
     */
    val tagsForm = TagsForm(
        id = R.string.lb_tags,
        dataInputForm = DataInputForm(
            id = R.string.lb_tags,
            dataInputEditForm = DataInputEditForm(
                hint = LabelData(R.string.lb_start_typing_to_add_tags),
                inputType = 25
            ),
            titleMessage = LabelData(R.string.lb_tags),
            addButtonState = if (metadata.tags.size < 3) {
                AddButtonState.ENABLE
            } else {
                AddButtonState.DISABLE
            }
        ),
        items = metadata.tags.toMutableList(),
        numberOfItems = 3,
        isRequired = false
    )

    /**
     * selectedIndexes are positions in the list from fetchGenres, so every call must return the
     * same order. Each saved genre is matched by key, and keys missing from the list give -1 and
     * are dropped. For example, saved keys [a, z] against list [a, b, c] map to [0, -1], which
     * becomes [0].
     */
    val genresDataSelectForm = DataSelectItemForm(
        id = R.string.lb_genres,
        titleMessage = LabelData(R.string.lb_genres),
        values = MainFiltersStore.fetchGenres().map {
            Selectable(
                data = it,
                name = it.value,
                keyPrefix = "al_"
            )
        },
        selectedIndexes = metadata.genres
            .map { mdGenre ->
                MainFiltersStore.fetchGenres().indexOfFirst { mdGenre.key == it.key }
            }
            .filter { it != -1 }
            .toMutableList()
    )

    /**
     * Preselected the same way as genres: each saved mood is matched by key in fetchMoods, and
     * unmatched moods are dropped.
     */
    val moodsDataSelectForm =  DataSelectItemForm(
        id = R.string.lb_moods,
        titleMessage = LabelData(R.string.lb_moods),
        values = MainFiltersStore.fetchMoods().map {
            Selectable(
                data = it,
                name = it.value,
                keyPrefix = "al_"
            )
        },
        selectedIndexes = metadata.moods
            .map { mdMood ->
                MainFiltersStore.fetchMoods().indexOfFirst { mdMood.key == it.key }
        }
            .filter { it != -1 }
            .toMutableList()
    )

    /**
     * keyNote holds at most one value. A null keyNote or an unmatched key gives -1, which the
     * filter removes, so the selection starts empty and getInput sends keyNote as absent.
     */
    val keyNoteDataSelectForm = DataSelectItemForm(
        id = R.string.lb_key,
        titleMessage = LabelData(R.string.lb_key),
        values = MainFiltersStore.fetchKeyNoteOptions().map {
            Selectable(
                data = it,
                name = it.value
            )
        },
        hint = LabelData(R.string.lb_select_placeholder),
        selectedIndexes = metadata.keyNote
            .let {
                MainFiltersStore.fetchKeyNoteOptions().indexOfFirst { idx ->
                    it?.key == idx.key
                }.toList()
            }
            .filter { it != -1 }
            .toMutableList()
    )

    /**
     * A missing bpm, which PreferredMetadata reads as 0.0, is left empty, so the hint shows and
     * getInput() sends it as absent.
     * Text that is not a number, such as "" or "-", becomes absent. "92.5" becomes 92.5.
     */
    val bpmMetadataInfoForm = DataInputForm(
        id = R.string.lb_bpm,
        titleMessage = LabelData(R.string.lb_bpm),
        dataInputEditForm = DataInputEditForm(
            value = metadata.bpm?.takeIf { it != 0.0 }?.toString() ?: "",
            inputType = InputType.TYPE_CLASS_NUMBER
                    or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    or InputType.TYPE_NUMBER_FLAG_SIGNED,
            hint = LabelData(label = "0")
        )
    )

    /**
     * Preselected by key like genres. The footer written by setFootMessages mentions 10
     * instruments, but this form sets no limit of its own.
     */
    val instrumentsDataSelectForm =  DataSelectItemForm(
        id = R.string.lb_instruments,
        titleMessage = LabelData(R.string.lb_instruments),
        values = MainFiltersStore.fetchInstruments().map {
            Selectable(
                data = it,
                name = it.value,
                keyPrefix = "al_"
                    )
        },
        selectedIndexes = metadata.instruments
            .map { mdInstrument ->
                MainFiltersStore.fetchInstruments().indexOfFirst {
                    mdInstrument.key == it.key
                }
        }
            .filter { it != -1 }
            .toMutableList()
    )

    /**
     * Starts from the saved description, or empty text when it is null. getInput sends
     * sanitizedValue rather than the raw text.
     */
    val descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        titleMessage = LabelData(R.string.lb_description),
        dataInputEditForm = DataInputEditForm(
            value = metadata.description.orEmpty(),
            inputType = InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = IME_ACTION_DONE or IME_FLAG_NO_ENTER_ACTION,
            numOfLines = 500,
            hint = LabelData(R.string.lb_default_uploads_description),
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight
        )
    )

    /**
     * Unlike the keyed lists, the saved value is located with indexOf, so it is found by equality
     * with an element of fetchScheduledReleaseFilters. Only one entry can be picked.
     */
    val scheduledReleaseDataSelector = DataSelectItemForm(
        id = R.string.lb_track_release,
        titleMessage = LabelData(R.string.lb_track_release),
        values = ContentStore.fetchScheduledReleaseFilters()
            .map { Selectable(it, labelRes = it.labelRes) },
        footMessage = LabelData(R.string.ph_tap_to_choose),
        hint = LabelData(R.string.txt_track_release),
        selectedIndexes = ContentStore.fetchScheduledReleaseFilters()
            .indexOf(metadata.scheduledRelease)
            .toMutableList(),
        isSelectorEnabled = true,
        isSingleSelection = true
    )

    /**
     * Each option also shows a subtitle built from its trackSubtitleRes. The saved visibility is
     * located by equality, and only one entry can be picked.
     */
    val visibilityDataSelector = DataSelectItemForm(
        id = R.string.lb_track_visibility,
        titleMessage = LabelData(R.string.lb_track_visibility),
        values = ContentStore.fetchVisibilityFilters()
            .map {
                Selectable(
                    data = it,
                    labelRes = it.labelRes,
                    subtitle = LabelData(it.trackSubtitleRes)
                )
            },
        footMessage = LabelData(R.string.ph_tap_to_choose),
        hint = LabelData(R.string.txt_track_visibility),
        selectedIndexes = ContentStore.fetchVisibilityFilters()
            .indexOf(metadata.visibility)
            .toMutableList(),
        isSelectorEnabled = true,
        isSingleSelection = true
    )

    /**
     * Apollo's Optional.presentIfNotNull gives Absent for null and Present otherwise. The list
     * fields (genres, instruments, moods, tags) are never null here, so they are always sent, even
     * when empty. keyNote, scheduledRelease and visibility are absent when nothing is selected,
     * and bpm is absent when its text does not parse as a number. scheduledRelease is converted by
     * passing the selected item's name to safeValueOf.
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
        keyNote = Optional.presentIfNotNull(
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
     * Writes "you can add up to" footers by formatting a template with a count and a localized
     * field name. The counts are 3, 3, 5 and 10. They are only display text, and only the tags
     * count matches a limit set in this class.
     */
    fun setFootMessages(context: Context?) {
        tagsForm.dataInputForm.footMessage
            .labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            3,
            R.string.lb_tags.idToString(context)
        )
    
        // This footMessage had no value at construction, so this assignment gives it its text.
        genresDataSelectForm.footMessage
            .labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            3,
            R.string.lb_genres.idToString(context)
        )
    
        // Moods are described as allowing 5, which differs from the 3 used for tags and genres.
        moodsDataSelectForm.footMessage
            .labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            5,
            R.string.lb_moods.idToString(context)
        )
    
        instrumentsDataSelectForm.footMessage
            .labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            10,
            R.string.lb_instruments.idToString(context)
        )
    }
    
    /**
     * Fills the hints for genres, moods and instruments, inserting each field name in lowercase.
     */
    fun setHintMessages(context: Context?) {
        genresDataSelectForm.hint
            .labelValue = String.format(
            R.string.lb_click_here_to_see_available_x.idToString(context),
            R.string.lb_genres.idToString(context)
                .lowercase()
        )
    
        moodsDataSelectForm.hint
            .labelValue = String.format(
            R.string.lb_click_here_to_see_available_x.idToString(context),
            R.string.lb_moods.idToString(context)
                .lowercase()
        )
        
        // Instruments use the "click here to add" template, while genres and moods use "click here
        // to see available".
        instrumentsDataSelectForm.hint
            .labelValue = String.format(
            R.string.lb_click_here_to_add_x.idToString(context),
            R.string.lb_instruments.idToString(context)
                .lowercase(),
        )
    }
    
    /**
     * Joins the track preferences label and the header's step label as "A • B". The whole string
     * is then uppercased with the device's default locale, so the result depends on that locale.
     */
    fun getHeaderDataSubtitle(context: Context?): String {
        return String.format(
            "%s • %s",
            R.string.lb_track_preferences.idToString(context),
            headerStepSectionForm.getStepLabel(context)
        ).uppercase(Locale.getDefault())
    }
}
