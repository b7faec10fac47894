/*
 * Builds the editable form for the basic-information step of sound kit creation, with inputs for
 * title, description, type, visibility, release date and sound count. Initial values seed each
 * sub-form at construction, and the getters later read the user's edits back out of those
 * sub-forms rather than from the constructor arguments. The companion `initWith` maps an existing
 * fragment into this form, filling defaults for absent fields. Validation is delegated:
 * `missingRequiredFields` only combines the results of the sub-forms flagged as required.
 */
package com.galvoto.content.soundkit.dialogs.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.SoundKitInput
import java.util.Date
import java.util.Locale

class SoundKitBasicInformationForm(
    title: String = "",
    description: String = "",
    type: SoundKitType = SoundKitType.ALL,
    visibility: ContentVisibility = ContentVisibility.PUBLIC,
    releaseDate: Date? = null,
    numberOfSounds: Int = 0
) : ModelForm {

    /**
     * Mutable, but no sub-form reads it after construction; `getTypeInput` reads the radio group's
     * selection instead.
     */
    var type: SoundKitType = type
    /**
     * The type's label resource doubles as the radio option id, so the initial selection is
     * matched by that resource.
     */
    private val initialTypeSelectedID = type.labelRes

    /**
     * Exactly one option starts checked: the one whose label resource equals the initial type's,
     * which matches `selectedID`.
     */
    val typeDataRadioGroupForm = DataRadioGroupForm(
        id = R.string.lb_type,
        labelRes = R.string.lb_type,
        selectedID = initialTypeSelectedID,
        options = ContentStore.fetchSoundKitTypeOptions().map { types ->
            DataRadioOptionForm(
                id = types.labelRes,
                data = types,
                title = LabelData(types.labelRes),
                isChecked = initialTypeSelectedID == types.labelRes
            )
        }
    )

    /**
     * The step position is fixed at 3 of 4 and feeds `getStepLabel` in `getHeaderDataSubtitle`.
     */
    val headerDataStepSectionForm: DataStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_basic_information,
        currentStep = 3,
        totalSteps = 4,
        id = R.string.lb_basic_information,
        subtitle = LabelData(R.string.lb_setup_basic_information),
        isUppercase = true
    )

    val titleDataInputForm = DataInputForm(
        id = R.string.lb_title,
        titleMessage = LabelData(R.string.lb_title),
        isRequired = true,
        dataInputEditForm = DataInputEditForm(
            value = title,
            hint = LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            numOfLines = 60
        )
    )

    /**
     * Multi-line text with the enter key inserting newlines instead of triggering an action,
     * capped by `numCharacters` at 500.
     */
    val descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        titleMessage = LabelData(R.string.lb_description),
        dataInputEditForm = DataInputEditForm(
            value = description,
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            numOfLines = 10,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
            numCharacters = 500
        )
    )

    /**
     * Preselection uses the index of the type in the option list; a type not present there gives
     * `indexOf` a result of -1.
     */
    val typeDataSelectItemForm = DataSelectItemForm(
        id = R.string.lb_type,
        titleMessage = LabelData(R.string.lb_type),
        values = ContentStore.fetchSoundKitTypeOptions().map { types ->
            Selectable(
                data = types,
                labelRes = types.labelRes
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = ContentStore.fetchSoundKitTypeOptions().indexOf(this.type).toMutableList()
    )

    /**
     * Each visibility option carries a sound-kit-specific subtitle, and this selector is one of
     * the three sources checked in `missingRequiredFields`.
     */
    val visibilityDataSelector = DataSelectItemForm(
        id = R.string.lb_visibility,
        titleMessage = LabelData(R.string.lb_visibility),
        values = ContentStore.fetchVisibilityFilters().map { visibility ->
            Selectable(
                data = visibility,
                labelRes = visibility.labelRes,
                subtitle = LabelData(visibility.soundKitSubtitleRes)
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = ContentStore.fetchVisibilityFilters().indexOf(visibility).toMutableList(),
        isRequired = true
    )

    /**
     * With no release date supplied, the picker starts at the moment the form is constructed.
     */
    val releaseDatePickerForm = DataDatePickerForm(
        id = R.string.lb_release_date,
        title = LabelData(R.string.lb_release_date),
        dataDateSelectorForm = DataDateSelectorForm(
            id = R.string.lb_release_date,
            currentDate = releaseDate ?: Date(),
            // Earliest selectable date is just after the epoch
            minDate = Date(1L),
            dateTypePresentation = DateTypePresentation.BOTH
        )
    )

    /**
     * The count is shown as text. The keyboard accepts digits only, so negative numbers cannot be entered.
     */
    val numberOfSoundsDataInputForm = DataInputForm(
        id = R.string.lb_number_of_sounds,
        titleMessage = LabelData(R.string.lb_number_of_sounds),
        dataInputEditForm = DataInputEditForm(
            value = numberOfSounds.toString(),
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_NUMBER
        )
    )

    /**
     * Description, type and sound count are never reported as missing; only title, visibility and
     * release date contribute, concatenated in that order.
     */
    override fun missingRequiredFields() = titleDataInputForm.missingRequiredFields() +
            visibilityDataSelector.missingRequiredFields() +
            releaseDatePickerForm.missingRequiredFields()

    fun getTitleValue() = titleDataInputForm.sanitizedValue
    fun getReleaseDataValue() = releaseDatePickerForm.dataDateSelectorForm.currentDate
    fun getDescriptionValue() = descriptionDataInputForm.sanitizedValue
    /**
     * Yields null when the text is empty, non-numeric or beyond Int range, e.g. "99999999999"
     * gives null.
     */
    fun getNumberOfSoundsValue() = numberOfSoundsDataInputForm.sanitizedValue.toIntOrNull()
    /**
     * Joins the creating label and the step label with a bullet, then uppercases using the device
     * locale, so labels "a" and "b" become "A • B".
     */
    fun getHeaderDataSubtitle(context: Context?) =
        String.format("%s • %s",
            R.string.lb_creating_a_sound_kit.idToString(context),
            headerDataStepSectionForm.getStepLabel(context)).uppercase(Locale.getDefault())

    /**
     * When nothing is selected or no category results, the category is sent as absent rather than
     * as an explicit null.
     */
    fun getTypeInput() = SoundKitInput(category = Optional.presentIfNotNull(typeDataRadioGroupForm.getSelected()?.getSoundKitCategory()))
    /**
     * Falls back to PUBLIC when nothing is selected, while `initWith` falls back to UNLISTED for
     * an unrecognised visibility.
     */
    fun getSoundKitVisibility() = visibilityDataSelector.selected.firstOrNull()?.data ?: ContentVisibility.PUBLIC

    companion object {
        /**
         * Throws when the fragment is null; otherwise unrecognised category defaults to ALL,
         * missing title or description to empty text, and missing item count to 0.
         */
        @Throws(ParsingException::class)
        fun initWith(formFragment: SoundKitFormFragment?): SoundKitBasicInformationForm {
            formFragment ?: throw (ParsingException.decodingException(formFragment.toString(), "SoundKitFormFragment is null"))
            return SoundKitBasicInformationForm(
                title = formFragment.title ?: "",
                description = formFragment.description ?: "",
                type = SoundKitType.initWith(formFragment.category) ?: SoundKitType.ALL,
                visibility = ContentVisibility.initWith(formFragment.visibility) ?: ContentVisibility.UNLISTED,
                releaseDate = formFragment.releaseDate,
                numberOfSounds = formFragment.metadata?.itemCount ?: 0
            )
        }
    }
}
