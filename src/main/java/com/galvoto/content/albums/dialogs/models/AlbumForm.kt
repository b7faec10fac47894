/*
 * AlbumForm gathers the sub-forms of an album editor (artwork, basic information, tracks, selling
 * preferences, collaborators and tags) into titled, icon-tagged group forms, and builds display
 * data and a GraphQL AlbumInput from their current values. The companion factories parse either an
 * AlbumFormFragment or a full album query result, throwing ParsingException when the album or its
 * id is absent. Each title field's edit-or-add icon is chosen once during construction, and
 * updateIcons recomputes the tracks, pricing and collaborator icons after those sub-forms change.
 * The selling preferences form is held both as a property and inside its group form, and
 * updateContractsForm keeps the two pointing at the same instance.
 */
package com.galvoto.content.albums.dialogs.models

import android.content.Context

import com.apollographql.apollo3.api.Optional
import com.galvoto.GetAlbumFullInformationQuery
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.models.AlbumBasicInformationData
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.create.TagsStepForm
import com.galvoto.content.shared.dialogs.models.ContentAssetsForm
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.designsystem.R as DesignR
import com.galvoto.type.AlbumInput
import com.galvoto.type.MetadataInput
import com.galvoto.views.components.figma.list.SizeType
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.button.ButtonState

/**
 * Apart from sellingPreferencesForm, the sub-form constructor parameters are not kept as
 * properties; they are reachable only through the formGroup of the matching group form below.
 */
class AlbumForm(
    val id: String,
    private var albumStatus: ContentStatus,
    private var activities:Activities? = null,
    private var isFeatured: Boolean = false,
    private var numberOfTracks: Int = 0,
    artworkForm: ContentArtworkForm = ContentArtworkForm(),
    basicInformationForm: AlbumBasicInformationForm = AlbumBasicInformationForm(),
    albumTracksForm: ContentAssetsForm = ContentAssetsForm(),
    var sellingPreferencesForm: SellingPreferencesForm = SellingPreferencesForm(),
    collaboratorsForm: CollaboratorsForm = CollaboratorsForm(),
    tagsStepForm: TagsStepForm = TagsStepForm(),
) : ModelForm {

    /**
     * The publish button carries only its label resource here.
     */
    val publishDataButton = DataButtonForm(R.string.lb_publish)
    /**
     * Each group form pairs a translated title and a design-system icon with its sub-form, which
     * the rest of this class reads and writes through formGroup.
     */
    val artworkFormGroupForm = DataGroupForm(titleRes = R.string.lb_artwork, iconRes = DesignR.drawable.ic_image_01_line_24, formGroup = artworkForm)
    val basicInformationGroupForm = DataGroupForm(titleRes = R.string.lb_basic_information, iconRes = DesignR.drawable.ic_info_line_24, formGroup = basicInformationForm)
    val albumTracksGroupForm = DataGroupForm(titleRes = R.string.lb_album_tracks, iconRes = DesignR.drawable.ic_music_note_01_line_24, formGroup = albumTracksForm)
    /**
     * This group is a var, and updateContractsForm swaps its formGroup when a new selling
     * preferences form arrives.
     */
    var sellingPreferencesGroupForm = DataGroupForm(titleRes = R.string.lb_contracts, iconRes = DesignR.drawable.ic_currency_dollar_line_24, formGroup = sellingPreferencesForm)
    var collaboratorsGroupForm = DataGroupForm(titleRes = R.string.lb_collaborators, iconRes = DesignR.drawable.ic_users_01_line_24, formGroup = collaboratorsForm)
    var tagsStepGroupForm = DataGroupForm(titleRes = R.string.lb_tags, iconRes = DesignR.drawable.ic_hashtag_line_24, formGroup = tagsStepForm)

    /**
     * The basic information title always shows the edit icon, unlike the other title fields, which
     * pick edit or add from their content.
     */
    val basicTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_basic_information,
        labelData = LabelData(labelRes = R.string.lb_basic_information),
        buttonData = ButtonData(buttonIconType = ButtonIconType(drawableCustomIcon = DesignR.drawable.ic_edit_02_solid_24, buttonState = ButtonState.CUSTOM, sizeType = SizeType.SMALL))
    )
    /**
     * Property initializers run in declaration order, so this icon can read albumTracksGroupForm
     * only because that group is declared above; moving these title fields higher would make the
     * initializer see an uninitialized group.
     */
    val tracksTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_track,
        labelData = LabelData(labelRes = R.string.lb_tracks),
        buttonData = ButtonData(buttonIconType = ButtonIconType(drawableCustomIcon = getIconUpdateOrAdd(albumTracksGroupForm.formGroup.assets.isNotEmpty()), buttonState = ButtonState.CUSTOM, sizeType = SizeType.SMALL))
    )
    /**
     * The tags icon is computed only here from the tag items; updateIcons does not touch it.
     */
    val tagsTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_tags,
        labelData = LabelData(labelRes = R.string.lb_tags),
        buttonData = ButtonData(buttonIconType = ButtonIconType(drawableCustomIcon = getIconUpdateOrAdd(tagsStepGroupForm.formGroup.tagsForm.items.isNotEmpty()), buttonState = ButtonState.CUSTOM, sizeType = SizeType.SMALL))
    )
    val priceTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_pricing,
        labelData = LabelData(labelRes = R.string.lb_pricing),
        buttonData = ButtonData(buttonIconType = ButtonIconType(drawableCustomIcon = getIconUpdateOrAdd(sellingPreferencesGroupForm.formGroup.hasContracts()), buttonState = ButtonState.CUSTOM, sizeType = SizeType.SMALL))
    )
    /**
     * Only non-main collaborators count, so a form holding just the main collaborator starts with
     * the add icon.
     */
    val collaboratorTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_collaboration,
        labelData = LabelData(labelRes = R.string.lb_collaboration),
        buttonData = ButtonData(buttonIconType = ButtonIconType(drawableCustomIcon = getIconUpdateOrAdd(collaboratorsGroupForm.formGroup.collaborators.any { !it.isMainCollaborator }), buttonState = ButtonState.CUSTOM, sizeType = SizeType.SMALL))
    )

    /**
     * Only PUBLISHED counts; UNKNOWN and every other status give false.
     */
    val isPublished get() = albumStatus == ContentStatus.PUBLISHED

    val isDraft get() = albumStatus == ContentStatus.DRAFT

    /**
     * Recomputed on each access: published albums get the full header with labels, badge and
     * visibility, while any other status gets just the cover artwork and the sanitized title.
     */
    val dataContentDetailsHeader: DataContentDetailsHeader
        get() = if (isPublished) {
            val listInfo = mutableListOf<LabelData>()
            // The track count label comes from numberOfTracks, the metadata item count passed in
            // at construction, not from the size of the tracks form's asset list.
            listInfo.add(LabelData(label = numberOfTracks.toNumberFormat(), drawableIcon = DesignR.drawable.ic_music_note_01_line_24))
            // With no activities the header keeps only the track count label.
            listInfo.addAll(activities?.getListInfo(albumStatus,basicInformationGroupForm.formGroup.releaseDatePickerForm.dataDateSelectorForm.currentDate) ?: listOf())

            DataContentDetailsHeader(
                dataUploadArtworkForm = artworkFormGroupForm.formGroup.coverDataUploadArtworkForm,
                title = basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue,
                labels = listInfo,
                badgeState = albumStatus.getBadgeState(isFeatured),
                badgeLabel = albumStatus.getBadgeLabel(isFeatured),
                drawableBadgeIcon = albumStatus.getBadgeIcon(isFeatured),
                visibility = DataContentDetailsHeader.Visibility(basicInformationGroupForm.formGroup.getAlbumVisibility().labelRes, basicInformationGroupForm.formGroup.getAlbumVisibility().drawableIconRes)
            )
        } else {
            DataContentDetailsHeader(dataUploadArtworkForm = artworkFormGroupForm.formGroup.coverDataUploadArtworkForm, title = basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue)
        }

    /**
     * Built fresh from the basic information form on every read, so it reflects the latest edits;
     * visibility is passed as its label resource, not as the enum.
     */
    val albumBasicInfoData: AlbumBasicInformationData
        get() = AlbumBasicInformationData(
            title = basicInformationGroupForm.formGroup.getTitleValue(),
            albumContentType = basicInformationGroupForm.formGroup.selectedAlbumType,
            releaseDate = basicInformationGroupForm.formGroup.getReleaseDataValue(),
            visibility = basicInformationGroupForm.formGroup.getAlbumVisibility().labelRes,
            description = basicInformationGroupForm.formGroup.getDescriptionValue()
        )

    /**
     * True maps to the edit icon and false to the plus icon; every title field except the basic
     * one goes through this choice.
     */
    private fun getIconUpdateOrAdd(isToEdit: Boolean): Int {
        return if (isToEdit) {
            DesignR.drawable.ic_edit_02_solid_24
        } else {
            DesignR.drawable.ic_plus_add_line_24
        }
    }

    /**
     * Sums only the basic information, selling preferences and collaborator groups; for example 2
     * + 0 + 1 gives 3. Artwork, tracks and tags add nothing to the count.
     */
    override fun missingRequiredFields(): Int {
        return basicInformationGroupForm.missingRequiredFields() +
               sellingPreferencesGroupForm.missingRequiredFields() +
               collaboratorsGroupForm.missingRequiredFields()
    }

    /**
     * Optional.presentIfNotNull turns each null value into Absent, so unset fields are left out of
     * the input instead of being sent as null. Metadata is always present because a MetadataInput
     * is always built, and its tags are present whenever the item list exists, even if it is
     * empty. Visibility comes from the first selected entry of the visibility selector.
     */
    fun getAlbumInput(): AlbumInput {
        val basicInformationFormGroup = basicInformationGroupForm.formGroup
        return AlbumInput(
            category = Optional.presentIfNotNull(basicInformationFormGroup.albumTypeDataRadioGroupForm.getSelected()?.getAlbumCategory()),
            description = Optional.presentIfNotNull(basicInformationFormGroup.descriptionDataInputForm.sanitizedValue),
            metadata = Optional.presentIfNotNull(MetadataInput(tags = Optional.presentIfNotNull(tagsStepGroupForm.formGroup.tagsForm.items))),
            releaseDate = Optional.presentIfNotNull(basicInformationFormGroup.releaseDatePickerForm.dataDateSelectorForm.currentDate),
            title = Optional.presentIfNotNull(basicInformationFormGroup.titleDataInputForm.sanitizedValue),
            visibility = Optional.presentIfNotNull(basicInformationFormGroup.visibilityDataSelector.selected.firstOrNull()?.data?.visibility)
        )
    }

    /**
     * Replaces the asset list with a new empty one; the tracks icon keeps its old value until
     * updateIcons runs.
     */
    fun resetTracks() {
        albumTracksGroupForm.formGroup.assets = mutableListOf()
    }

    /**
     * Call after changing tracks, contracts or collaborators so their title buttons switch between
     * edit and add.
     */
    fun updateIcons() {
        tracksTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon = getIconUpdateOrAdd(albumTracksGroupForm.formGroup.assets.isNotEmpty())
        priceTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon = getIconUpdateOrAdd(sellingPreferencesGroupForm.formGroup.hasContracts())
        // Like the initial collaborator icon, this one counts only non-main collaborators, so a list
        // holding just the main collaborator shows the add icon.
        collaboratorTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon = getIconUpdateOrAdd(collaboratorsGroupForm.formGroup.collaborators.any { !it.isMainCollaborator })
    }

    // The main collaborator keeps whatever share the other collaborators leave over.
    fun getFirstCollaboratorData(context: Context?): DataCollaborationDetailsCollaborator {
        // Non-main profit shares are subtracted from 100; with others at 30.0 and 20.0 the main
        // collaborator gets 50.0, and with no other collaborators it gets 100.0.
        val totalCollaboratorsProfitShare = 100.0 - collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }
            .sumOf { it.profitShare }

        // Publishing shares are totalled separately from profit shares, so the two results can
        // differ.
        val totalCollaboratorsPublishingShare = 100.0 - collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }
            .sumOf { it.publishingShare }

        // The entry is always marked ACTIVE with the current main user's avatar, and its name and
        // role strings are resolved through the given context.
        return DataCollaborationDetailsCollaborator(
            avatar = ContentWrapper.mainUser.user?.profile?.avatar,
            name = R.string.lb_you.idToString(context),
            status = CollaborationStatus.ACTIVE,
            role = R.string.lb_main_collaborator.idToString(context),
            profitShare = totalCollaboratorsProfitShare,
            publishingShare = totalCollaboratorsPublishingShare
        )
    }

    /**
     * Both assignments are needed: missingRequiredFields and the pricing icon read the group's
     * formGroup, while the public property is read directly, so updating only one would leave them
     * disagreeing.
     */
    fun updateContractsForm(sellingPreferencesForm: SellingPreferencesForm) {
        this.sellingPreferencesForm = sellingPreferencesForm
        sellingPreferencesGroupForm.formGroup = sellingPreferencesForm
    }

    /**
     * Two factories build the same form from two GraphQL shapes; they differ only in how they
     * unwrap the fragment and how they fill the tracks form.
     */
    companion object {
        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumFormFragment?): AlbumForm {
            // A null fragment is reported with the text "null" as its source, since toString on a
            // null reference returns that string.
            albumFragment ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            val id = albumFragment.id ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment.id is null")
            val artworkForm = ContentArtworkForm.initWith(albumFragment)
            val basicInformationForm = AlbumBasicInformationForm.initWith(albumFragment)
            val sellingPreferencesForm = SellingPreferencesForm.initWith(albumFragment)
            // This tracks form gets the album's total track count and no asset list, so its assets
            // start out as whatever ContentAssetsForm sets by default.
            val albumTracksForm = ContentAssetsForm(1, 4, albumFragment.totalTracks?.totalElements?.toInt() ?: 0)
            val collaboratorsForm = CollaboratorsForm.initWith(albumFragment)
            // A status name that getStatus does not recognise, or a missing status, becomes
            // UNKNOWN, which makes both isPublished and isDraft false.
            val status = ContentWrapper.commonModels.getStatus(albumFragment.status?.name) ?: ContentStatus.UNKNOWN
            val tagsStepForm = TagsStepForm.initWith(albumFragment.metadata?.metadataFragment, 4, 4)
            val activities = Activities.initWith(albumFragment.activities?.activitiesFragment)
            // A missing featured flag is treated as not featured, which feeds the badge state,
            // label and icon in the header.
            val featured = albumFragment.featured ?: false
            // Missing metadata gives a count of 0, which the published header shows as its track
            // label.
            val numberOfTracks = albumFragment.metadata?.metadataFragment?.itemCount ?: 0

            return AlbumForm(
                id = id,
                artworkForm = artworkForm,
                basicInformationForm = basicInformationForm,
                sellingPreferencesForm = sellingPreferencesForm,
                albumTracksForm = albumTracksForm,
                collaboratorsForm = collaboratorsForm,
                albumStatus = status,
                tagsStepForm = tagsStepForm,
                activities = activities,
                isFeatured = featured,
                numberOfTracks = numberOfTracks
            )
        }

        /**
         * This overload unwraps the AlbumFormFragment nested in the query result and then reads
         * the same fields as the first factory.
         */
        @Throws(ParsingException::class)
        fun initWith(albumFragment: GetAlbumFullInformationQuery.Album?): AlbumForm {
            albumFragment ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            // Both the outer album and its inner fragment must be present; each absence throws a
            // ParsingException.
            val albumDataFragment = albumFragment.albumFormFragment ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            val id = albumDataFragment.id ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment.id is null")
            val artworkForm = ContentArtworkForm.initWith(albumDataFragment)
            val basicInformationForm = AlbumBasicInformationForm.initWith(albumDataFragment)
            val sellingPreferencesForm = SellingPreferencesForm.initWith(albumDataFragment)
            // Unlike the first factory, the tracks form here is built from the page of album
            // assets returned by the query.
            val albumTracksForm = ContentAssetsForm.initWith(albumFragment.assets?.pageAlbumAssetFragment)
            val collaboratorsForm = CollaboratorsForm.initWith(albumDataFragment)
            val status = ContentWrapper.commonModels.getStatus(albumDataFragment.status?.name) ?: ContentStatus.UNKNOWN
            val tagsStepForm = TagsStepForm.initWith(albumDataFragment.metadata?.metadataFragment, 4, 4)
            val activities = Activities.initWith(albumDataFragment.activities?.activitiesFragment)
            val featured = albumDataFragment.featured ?: false
            val numberOfTracks = albumDataFragment.metadata?.metadataFragment?.itemCount ?: 0

            return AlbumForm(
                id = id,
                artworkForm = artworkForm,
                basicInformationForm = basicInformationForm,
                sellingPreferencesForm = sellingPreferencesForm,
                albumTracksForm = albumTracksForm,
                collaboratorsForm = collaboratorsForm,
                albumStatus = status,
                tagsStepForm = tagsStepForm,
                activities = activities,
                isFeatured = featured,
                numberOfTracks = numberOfTracks
            )
        }
    }
}
