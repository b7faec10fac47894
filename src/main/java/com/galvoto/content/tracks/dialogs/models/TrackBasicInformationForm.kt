/*
 * Holds the basic-information step of the track form: title, category, description, release date,
 * visibility and a bulk-discount checkbox. The companion's initWith builds an instance from a
 * TrackFormFragment, and construction turns each value into a field model that the form UI edits.
 * Validation adds up the missing-field counts of the required fields plus a title-length check,
 * and getLabel and hasErrors both come from that sum. The getters read the current selections
 * back, and update(newForm) copies edited values from another instance into this one.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R

import java.util.Date

/**
 * The constructor values only seed the field models below. Later edits live in those models, so
 * data-class equality and copy, which use only these parameters, do not see them.
 */
data class TrackBasicInformationForm(
    private val trackTitle: String = "",
    private val trackCategory: TrackCategory = TrackCategory.BEAT,
    private val description: String = "",
    private val releaseDate: Date = Date(),
    private val visibility: ContentVisibility = ContentVisibility.UNKNOWN,
    private val excludeFromBulkDiscounts: Boolean = false
) : ModelForm {

    companion object {
        fun initWith(trackFragment: TrackFormFragment?): TrackBasicInformationForm {
            // A null fragment is rejected with a decoding exception instead of producing an empty
            // form.
            val nonNullableFragment = trackFragment ?: throw ParsingException.decodingException(
                trackFragment.toString(),
                "trackFragment is Null"
            )
            // A null category is looked up as an empty string. Whenever the lookup yields null,
            // parsing fails.
            val trackCategory = ContentWrapper.commonModels.getTrackCategory(nonNullableFragment.category?.rawValue ?: "") ?: throw ParsingException.decodingException(
                nonNullableFragment.toString(),
                "trackFragment.category is UNKNOWN"
            )
            // Every other nullable fragment field falls back to the same defaults the constructor
            // declares.
            return TrackBasicInformationForm(
                trackTitle = nonNullableFragment.title ?: "",
                trackCategory = trackCategory,
                description = nonNullableFragment.description ?: "",
                releaseDate = nonNullableFragment.releaseDate ?: Date(),
                visibility = ContentVisibility.initWith(nonNullableFragment.visibility)
                    ?: ContentVisibility.UNKNOWN,
                excludeFromBulkDiscounts = nonNullableFragment.excludeFromBulkDiscounts ?: false
            )
        }
    }

    /**
     * The description has no isRequired flag and is left out of missingRequiredFields, so it never
     * blocks the step.
     */
    val descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        titleMessage = LabelData (R.string.lb_description),
        dataInputEditForm = DataInputEditForm(
            value = description,
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            numOfLines = 6,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
            numCharacters = 500
        )
    )
    /**
     * The picker starts at releaseDate, which is the construction time when the fragment gave
     * none.
     */
    val releaseDateDataPickerForm = DataDatePickerForm(
        id = R.string.lb_release_date,
        title = LabelData(R.string.lb_release_date),
        dataDateSelectorForm = DataDateSelectorForm(
            id = R.string.lb_release_date,
            currentDate = releaseDate,
            minDate = Date(1),
            dateTypePresentation = DateTypePresentation.BOTH
        )
    )

    /**
     * selectedIndexes is the position of trackCategory in a second fetchTrackCategory call. Both
     * calls must return the same order, or the index points at the wrong value.
     */
    val categoryDataSelector = DataSelectItemForm<TrackCategory>(
        R.string.lb_track_type,
        LabelData(R.string.lb_track_type),
        values = TracksStore.fetchTrackCategory().map {
            // SONG stays listed but disabled, so the user cannot pick it. A track that starts as a
            // song still keeps it preselected.
            Selectable(
                data = it,
                labelRes = it.labelRes,
                keyPrefix = "al_",
                isEnabled = it != TrackCategory.SONG
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = TracksStore.fetchTrackCategory().indexOf(trackCategory).toMutableList(),
        isRequired = true,
    )
    /**
     * The preselection again relies on fetchVisibilityFilters returning the same order on both
     * calls.
     */
    val visibilityDataSelector = DataSelectItemForm<ContentVisibility>(
        R.string.lb_visibility,
        LabelData(R.string.lb_visibility),
        values = ContentStore.fetchVisibilityFilters().map {
            Selectable(
                data = it,
                labelRes = it.labelRes,
                subtitle = LabelData(it.trackSubtitleRes)
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = ContentStore.fetchVisibilityFilters().indexOf(visibility).toMutableList(),
        isRequired = true,
    )

    /**
     * Being required is checked here, and isTitleValid separately enforces the length.
     */
    val titleDataInputForm = DataInputForm(
        id = R.string.lb_title,
        titleMessage = LabelData(R.string.lb_title),
        dataInputEditForm = DataInputEditForm(
            value = trackTitle,
            hint = LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            numOfLines = 60
        ),
        isRequired = true
    )

    val dataStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_basic_information,
        currentStep = 2,
        totalSteps = 3,
        id = R.string.lb_basic_information,
        subtitle = LabelData(R.string.txt_track_info_description)
    )

    // Songs get no preselected type option.
    private val initialCategorySelectedID: Int? = ContentStore
        .fetchTrackTypeOptions()
        .find {
            // The predicate is false for songs, so find returns null and a song track starts with
            // no radio option selected.
            if (trackCategory != TrackCategory.SONG){
                it == trackCategory
            } else false
        }?.labelRes


    /**
     * SONG is filtered out of the options, which is why a song's selectedID must stay null.
     */
    val trackCategoryDataRadioGroupForm = DataRadioGroupForm<TrackCategory>(
        id = R.string.lb_track_type,
        labelRes = R.string.lb_track_type,
        selectedID = initialCategorySelectedID,
        options = ContentStore
            .fetchTrackTypeOptions()
            .filter { it != TrackCategory.SONG }
            .map {
                // The elvis binds tighter than ==, so the test is initialCategorySelectedID ==
                // (labelRes ?: 0). For example, with the ID null the option is unchecked, and with
                // a matching labelRes it is checked.
                DataRadioOptionForm(
                    id = it.labelRes ?: 0,
                    data = it,
                    title = LabelData(it.labelRes),
                    description = LabelData(it.subtitleRes),
                    isChecked = initialCategorySelectedID != null && initialCategorySelectedID == it.labelRes ?: 0
                )
            }
    )

    val sellingPreferencesLabelForm = DataLabelFieldForm(
        id = R.string.lb_selling_preferences,
        labelData = LabelData(R.string.lb_selling_preferences)
    )

    val excludeFromBulkDiscountsDataCheckboxForm = DataCheckboxForm(
        id = R.string.lb_exclude_from_bulk_discounts,
        title = LabelData(R.string.lb_exclude_from_bulk_discounts),
        isChecked = excludeFromBulkDiscounts
    )

    /**
     * This returns the "filled" string only when the missing count is exactly zero, and an empty
     * string otherwise.
     */
    override fun getLabel(context: Context) = if (missingRequiredFields() == 0) {
        R.string.lb_filled.idToString(context)
    } else ""

    /**
     * Only title, release date, visibility and category count here. For example, a two-character
     * title adds 1 through isTitleValid, whatever the title field itself reports.
     */
    override fun missingRequiredFields(): Int {
        return isTitleValid() + titleDataInputForm.missingRequiredFields() +
                releaseDateDataPickerForm.missingRequiredFields() +
                visibilityDataSelector.missingRequiredFields() +
                categoryDataSelector.missingRequiredFields()
    }

    /**
     * Both bounds are inclusive and apply to the raw value: "abc" passes, and a 101-character
     * title adds 1.
     */
    fun isTitleValid() = if (titleDataInputForm.dataInputEditForm.value.length in 3..100) 0 else 1

    /**
     * Shares one rule with getLabel, so an error state and a missing "filled" label always
     * coincide.
     */
    override fun hasErrors() = missingRequiredFields() != 0

    /**
     * This rewrites the description heading as "<description> (<optional>)". It needs a Context to
     * resolve both strings.
     */
    fun update(context: Context?) {
        descriptionDataInputForm.titleMessage.labelValue = String.format("%s (%s)", R.string.lb_description.idToString(context), R.string.lb_optional.idToString(context))
    }

    /**
     * Yields null when no category is selected.
     */
    fun getTrackCategoryValue() = categoryDataSelector.selected.firstOrNull()?.data

    fun getDescriptionValue() = descriptionDataInputForm.sanitizedValue

    /**
     * An empty visibility selection is reported as PUBLIC rather than null.
     */
    fun getTrackVisibility() = visibilityDataSelector.selected.firstOrNull()?.data ?: ContentVisibility.PUBLIC

    /**
     * Only the description, release date, category and visibility are copied. The title, radio
     * group and checkbox keep this instance's values.
     */
    fun update(newTrackBasicInformationForm: TrackBasicInformationForm) {
        // The source's sanitized description is written in as the raw value.
        descriptionDataInputForm.dataInputEditForm.value = newTrackBasicInformationForm.getDescriptionValue()
        releaseDateDataPickerForm.dataDateSelectorForm.currentDate = newTrackBasicInformationForm.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
        categoryDataSelector.selectedIndexes = newTrackBasicInformationForm.categoryDataSelector.selectedIndexes
        visibilityDataSelector.selectedIndexes = newTrackBasicInformationForm.visibilityDataSelector.selectedIndexes
    }
}
