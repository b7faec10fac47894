/*
 * Combines a tracklist's ids, status, basic-information form and track-assets form, and derives
 * display models from them: two section title rows with edit or add icons and a details header.
 * The header is rebuilt from the current basic-information form on each call, while the title rows
 * are built once at construction. Required-field counting delegates entirely to the
 * basic-information form.
 */
package com.galvoto.content.tracklists.dialogs.models

import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.shared.dialogs.models.ContentAssetsForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.components.figma.list.SizeType
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.button.ButtonState

/**
 * Both sub-forms are vars defaulting to freshly constructed forms, so callers can swap them after
 * construction.
 */
class TrackListForm(
    val id: String = "",
    val idV2: Int = -1,
    val status: ContentStatus,
    var trackListTracksForm: ContentAssetsForm = ContentAssetsForm(),
    var trackListBasicInfoForm: TrackListBasicInformationForm = TrackListBasicInformationForm(),
) : Identifiable, ModelForm {

    /**
     * Edit-icon row for the basic-information section; unlike the tracks row, its icon never
     * varies.
     */
    val basicTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_basic_information,
        labelData = LabelData(R.string.lb_basic_information),
        buttonData = ButtonData(
            buttonIconType = ButtonIconType(
                buttonState = ButtonState.CUSTOM,
                sizeType = SizeType.SMALL,
                drawableCustomIcon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24,
            ),
        ),
    )
    /**
     * Icon is chosen once, from whether the tracks form held any assets at construction; assigning
     * a new trackListTracksForm later does not update it.
     */
    val tracksTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_track,
        labelData = LabelData(R.string.lb_tracks),
        buttonData = ButtonData(
            buttonIconType = ButtonIconType(
                buttonState = ButtonState.CUSTOM,
                sizeType = SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(trackListTracksForm.assets.isNotEmpty()),
            ),
        ),
    )

    /**
     * Reads trackListBasicInfoForm on every call, so a swapped-in form is reflected; badge comes
     * from status and labels are always empty.
     */
    fun getDataContentDetailsHeader() = DataContentDetailsHeader(
        dataUploadArtworkForm = trackListBasicInfoForm.coverDataUploadArtworkForm,
        title = trackListBasicInfoForm.titleValue,
        labels = listOf(),
        badgeState = status.badgeState,
        badgeLabel = status.badgeLabel,
        drawableBadgeIcon = status.badgeIcon,
        visibility = DataContentDetailsHeader.Visibility(
            name = trackListBasicInfoForm.trackListVisibility.labelRes,
            icon = trackListBasicInfoForm.trackListVisibility.drawableIconRes,
        )
    )

    /**
     * Edit icon when tracks exist, plus icon otherwise.
     */
    private fun getIconUpdateOrAdd(isToEdit: Boolean) = if (isToEdit) {
        com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
    } else {
        com.galvoto.designsystem.R.drawable.ic_plus_add_line_24
    }

    /**
     * Track assets are not counted; only the basic-information form's total is returned.
     */
    override fun missingRequiredFields(): Int =
        trackListBasicInfoForm.missingRequiredFields()

    // --------------------------------------------------------------------------------------
    // region Identifiable
    // --------------------------------------------------------------------------------------
    override val identifier: Int get() = id.hashCode()
    /**
     * objectId is the raw string id; the identifier above is its hashCode, so forms with equal ids
     * share an identifier.
     */
    override val objectId: String get() = id
    /**
     * Defaults to -1 when no numeric id is passed.
     */
    override val objectIdV2: Int get() = idV2
    // --------------------------------------------------------------------------------------
    // endregion
    // --------------------------------------------------------------------------------------

    // --------------------------------------------------------------------------------------
    // region Utils
    // --------------------------------------------------------------------------------------
    val isPublished: Boolean get() = status == ContentStatus.PUBLISHED
    // --------------------------------------------------------------------------------------
    // endregion
    // --------------------------------------------------------------------------------------
}
