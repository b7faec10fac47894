/*
 * Holds step one of tracklist setup: title, visibility, cover artwork and a featured-on-profile
 * checkbox, each seeded from the constructor arguments. The sub-forms are built once, and later
 * reads go through them, so titleValue and trackListVisibility reflect user edits rather than the
 * original arguments.
 */
package com.galvoto.content.tracklists.dialogs.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.FileType
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R
import java.util.Locale

class TrackListBasicInformationForm(
    artwork: Avatar? = null,
    title: String = "",
    visibility: ContentVisibility = ContentVisibility.PUBLIC,
    var isFeaturedPropagePage: Boolean = false,
): ModelForm {

    /**
     * Marks this as step 1 of 2; the same section supplies the step label used by
     * getHeaderDataSubtitle.
     */
    val headerDataStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_basic_information,
        currentStep = 1,
        totalSteps = 2,
        id = R.string.lb_basic_information,
        isUppercase = true,
        subtitle = LabelData(R.string.lb_setup_basic_information),
    )

    /**
     * Marked required, so it takes part in missingRequiredFields; titleValue reads its sanitized
     * value rather than the raw text.
     */
    val titleDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_title,
        dataInputEditForm = DataInputEditForm(
            value = title,
            hint = LabelData(R.string.lb_tracklists),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            numOfLines = 60,
        ),
        titleMessage = LabelData(R.string.lb_title),
        isRequired = true,
    )

    /**
     * Options and initial selection come from two separate fetchVisibilityTrackListFilters calls,
     * so the selected index only lines up if both return the same order; an absent visibility
     * makes indexOf return -1.
     */
    val visibilityDataSelector: DataSelectItemForm<ContentVisibility> = DataSelectItemForm(
        id = R.string.lb_visibility,
        titleMessage = LabelData(R.string.lb_visibility),
        hint = LabelData(R.string.ph_tap_to_choose),
        isSingleSelection = true,
        values = ContentStore.fetchVisibilityTrackListFilters().map {
            // Each option keeps the enum as its data, which trackListVisibility reads back, with
            // the tracklist-specific subtitle.
            Selectable(
                data = it,
                labelRes = it.labelRes,
                subtitle = LabelData(it.trackListSubtitleRes),
            )
        },
        selectedIndexes = ContentStore.fetchVisibilityTrackListFilters().indexOf(visibility).toMutableList(),
    )

    /**
     * Button reads add or edit depending on whether artwork was passed; uploads are croppable
     * images of at least 500 by 500, ideally 1500 by 1500.
     */
    val coverDataUploadArtworkForm = DataUploadArtworkForm(
        id = R.string.lb_cover_art,
        buttonLabel = LabelData(
            labelRes = if (artwork == null) R.string.lb_add_artwork else R.string.lb_edit_artwork,
        ),
        placeholderRes = com.galvoto.global.R.drawable.ic_placeholder_playlist_88,
        avatar = artwork,
        fileSettings = FileSettings(
            id = R.string.lb_cover_art,
            assetFileType = FileType.IMAGE,
            imageSettings = ImageSettings(
                minimumWidth = 500,
                minimumHeight = 500,
                preferredWidth = 1500,
                preferredHeight = 1500,
            ),
            isCroppable = true,
        ),
        isLargeSize = true,
    )

    /**
     * Checked state is taken from isFeaturedPropagePage once, at construction.
     */
    val isFeaturedPropageDataCheckbox: DataCheckboxForm = DataCheckboxForm(
        id = R.string.lb_featured_my_galvoto_profile_page,
        subtitle = LabelData(R.string.lb_featured_my_galvoto_profile_page),
        isChecked = isFeaturedPropagePage,
    )

    /**
     * Counts only title and visibility; cover art and the featured box never add to the total.
     */
    override fun missingRequiredFields(): Int =
        titleDataInputForm.missingRequiredFields() +
                visibilityDataSelector.missingRequiredFields()

    // --------------------------------------------------------------------------------------
    // region Utils
    // --------------------------------------------------------------------------------------
    val titleValue: String get() = titleDataInputForm.sanitizedValue

    /**
     * First selected option's enum, or PUBLIC when nothing is selected, so a visibility is always
     * returned.
     */
    val trackListVisibility: ContentVisibility get() = visibilityDataSelector.selected.firstOrNull()?.data ?: ContentVisibility.PUBLIC

    /**
     * Suppression covers String.format without an explicit locale; the result is uppercased with
     * the default locale.
     */
    @SuppressLint("DefaultLocale")
    fun getHeaderDataSubtitle(context: Context?): String {
        // Joins the creating-a-tracklist label and the step label with a bullet.
        return String.format(
            "%s \u2022 %s",
            R.string.lb_creating_a_tracklist.idToString(context),
            headerDataStepSectionForm.getStepLabel(context)
        ).uppercase(Locale.getDefault())
    }
    // --------------------------------------------------------------------------------------
    // endregion
    // --------------------------------------------------------------------------------------
}
