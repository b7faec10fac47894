/*
 * Builds the field models for step three of four of album creation: title, description, album
 * type, release date and visibility. Initial values come from the constructor arguments or,
 * through initWith, from a fetched AlbumFormFragment. The getters read the forms' current state
 * back, sanitizing text and turning the chosen type into an AlbumInput for the API. Every field
 * form is built once from the constructor values, so reassigning selectedAlbumType later leaves
 * them unchanged. Album type is modelled twice, as a select form and as a radio group, but only
 * the select form feeds the getters.
 */
package com.galvoto.content.albums.dialogs.models

import android.content.Context
import android.view.inputmethod.EditorInfo

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.shared.models.AlbumContentType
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
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.AlbumCategory
import com.galvoto.type.AlbumInput

import java.util.Date
import java.util.Locale

/**
 * The defaults here are BEAT and PUBLIC, while initWith falls back to SONG and UNLISTED when a
 * fragment's value can't be mapped.
 */
class AlbumBasicInformationForm(
    albumTitle: String = "",
    var selectedAlbumType: AlbumContentType = AlbumContentType.BEAT,
    releaseDate: Date? = null,
    description: String = "",
    visibility: ContentVisibility = ContentVisibility.PUBLIC
): ModelForm {

    /**
     * Fixed as step 3 of 4; getHeaderDataSubtitle reads its step label.
     */
    val headerDataStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_basic_information,
        currentStep = 3,
        totalSteps = 4,
        id =  R.string.lb_basic_information,
        isUppercase = true,
        subtitle = LabelData(R.string.lb_setup_basic_information)
    )

    val titleDataInputForm = DataInputForm(
        R.string.lb_title,
        DataInputEditForm(
            albumTitle,
            LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            numOfLines = 60,
        ),
        LabelData(R.string.lb_title),
        isRequired = true
    )

    val descriptionDataInputForm = DataInputForm(
        R.string.lb_description,
        DataInputEditForm(
            description,
            LabelData(R.string.ph_type) ,
            inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            numOfLines = 10,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
            numCharacters = 500
        ),
        titleMessage = LabelData(R.string.lb_description)
    )

    /**
     * curtained is set only for a SONG album. The SONG option is listed but built with isEnabled
     * false.
     */
    val albumTypeDataSelectItemForm = DataSelectItemForm(
        id = R.string.lb_album_type,
        titleMessage = LabelData(R.string.lb_album_type),
        curtained = selectedAlbumType == AlbumContentType.SONG,
        values = ContentStore.fetchAlbumTypeOptions().map { item ->
            Selectable(
                data = item,
                labelRes = item.labelRes,
                isEnabled = item != AlbumContentType.SONG
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = ContentStore.fetchAlbumTypeOptions().indexOf(selectedAlbumType).toMutableList()
    )

    /**
     * Falls back to the current time when no release date was given. The earliest allowed date is
     * one millisecond after the epoch.
     */
    val releaseDatePickerForm = DataDatePickerForm(
        R.string.lb_release_date,
        LabelData(R.string.lb_release_date),
        dataDateSelectorForm = DataDateSelectorForm(
            R.string.lb_release_date,
            currentDate = releaseDate ?: Date(),
            minDate = Date(1L),
            dateTypePresentation = DateTypePresentation.BOTH
        )
    )

    val visibilityDataSelector = DataSelectItemForm(
        id = R.string.lb_visibility,
        titleMessage = LabelData(R.string.lb_visibility),
        values = ContentStore.fetchVisibilityFilters().map { option ->
            Selectable(
                data = option,
                labelRes = option.labelRes,
                subtitle = LabelData(option.albumSubtitleRes)
            )
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = ContentStore.fetchVisibilityFilters().indexOf(visibility).toMutableList(),
        isSelectorEnabled = true
    )

    /**
     * This must stay above the radio group, because property initializers run in declaration order
     * and the group reads this value. Options are keyed by labelRes, so an option is checked only
     * when its labelRes equals the initial type's labelRes.
     */
    private val initialAlbumTypeSelectedID = selectedAlbumType.labelRes
    val albumTypeDataRadioGroupForm = DataRadioGroupForm(
        labelRes = R.string.lb_album_type,
        id = R.string.lb_album_type,
        selectedID = initialAlbumTypeSelectedID,
        options = ContentStore.fetchAlbumTypeOptions().map {
            DataRadioOptionForm(
                id = it.labelRes,
                data = it,
                title = LabelData(it.labelRes),
                description = LabelData(it.getAlbumSubtitleRes()),
                isChecked = initialAlbumTypeSelectedID == it.labelRes
            )
        }
    )

    companion object {
        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumFormFragment?): AlbumBasicInformationForm {
            return if (albumFragment != null) {
                AlbumBasicInformationForm(
                    albumTitle = albumFragment.title ?: "",
                    selectedAlbumType = AlbumContentType.initWith(albumFragment.category) ?: AlbumContentType.SONG,
                    description = albumFragment.description ?: "",
                    visibility = ContentVisibility.initWith(albumFragment.visibility) ?: ContentVisibility.UNLISTED,
                    releaseDate = albumFragment.releaseDate
                )
            } else {
                // A null fragment throws instead of returning a form. The message then contains
                // "null", since toString on a null reference gives that text.
                throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            }
        }
    }

    /**
     * Sums the two inputs' counts. Only the title is built with isRequired, and how each input
     * counts is decided inside DataInputForm.
     */
    override fun missingRequiredFields(): Int {
        return titleDataInputForm.missingRequiredFields() + descriptionDataInputForm.missingRequiredFields()
    }

    override fun getLabel(context: Context): String? {
        // The first branch wins, so a blank description only yields the description message while
        // some required field is still missing. For example, an empty title with a blank
        // description gives that message, while an empty title with description "x" gives not
        // filled.
        return when {
            missingRequiredFields() == 0 -> {
                R.string.lb_filled.idToString(context)
            }
            descriptionDataInputForm.dataInputEditForm.value.isBlank() -> {
                R.string.lb_description_is_required.idToString(context)
            }
            else -> {
                R.string.lb_not_filled.idToString(context)
            }
        }
    }

    fun getAlbumCategoryValue(): AlbumCategory? {
        // Reads only the select form's first chosen option, never the radio group, and returns
        // null when nothing is selected.
        return albumTypeDataSelectItemForm.selected.firstOrNull()?.data?.getAlbumCategory()
    }

    fun getHeaderDataSubtitle(context: Context?): String {
        // Joins the creating-an-album label and the step label with a bullet, then upper-cases the
        // result using the device's default locale.
        return "${R.string.lb_creating_an_album.idToString(context)} \u2022 ${headerDataStepSectionForm.getStepLabel(context)}".uppercase(Locale.getDefault())
    }

    fun getTitleValue(): String {
        return titleDataInputForm.sanitizedValue
    }

    fun getDescriptionValue(): String {
        return descriptionDataInputForm.sanitizedValue
    }

    fun getReleaseDataValue(): Date? {
        return releaseDatePickerForm.dataDateSelectorForm.currentDate
    }

    fun getAlbumTypeInput(): AlbumInput {
        // Only category is set. presentIfNotNull makes it Absent when no type is chosen, so the
        // field is left out of the input rather than sent as null.
        return AlbumInput(
            category = Optional.presentIfNotNull(getAlbumCategoryValue())
        )
    }

    fun getAlbumVisibility(): ContentVisibility {
        // Falls back to PUBLIC when nothing is selected in the visibility list.
        return visibilityDataSelector.selected.firstOrNull()?.data ?: ContentVisibility.PUBLIC
    }
}
