/*
 * Gathers every editable section of a track into one form object, and turns that state into header
 * data, collaborator shares and GraphQL inputs. Each section form is wrapped in a DataGroupForm
 * that carries its label and icon. Title rows with an add-or-edit button icon are built from those
 * groups. The companion initWith builds the whole form from a TrackFormFragment, and
 * getTrackInput, getValidateContentIdTrackInput and getTrackTypeInput read the sections back out.
 * Title icons are computed once at construction and change only when updateIcons is called after
 * section data changes.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.content.shared.dialogs.create.TagsStepForm
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.extensions.getTrackCategoryGraphql
import com.galvoto.content.tracks.models.TrackBasicInformationData
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R
import com.galvoto.type.AudioFileInput
import com.galvoto.type.TrackInput
import com.galvoto.type.ValidateContentIdTrackBundleInput
import com.galvoto.type.ValidateContentIdTrackInput
import com.galvoto.views.components.figma.list.SizeType
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.button.ButtonState
import java.util.Date

/**
 * Apart from sellingPreferencesForm, the section constructor parameters are not stored as
 * properties, so each is reachable only through its group's formGroup. Property initializers run
 * in declaration order, so each title row must stay below the group form it reads; otherwise it
 * would read a property that is not yet initialized.
 */
class TrackForm(
    val id: String,
    var trackCategory: TrackCategory,
    private var trackStatus: ContentStatus,
    private var activities: Activities? = null,
    private val isFeatured: Boolean = false,
    private var dspList: List<ContentIdDsp>? = null,
    val contentIdTitle: String? = null,
    var marketplaceshareUrl: String? = null,
    var propageUrl: String? = null,
    var isvolocoOptOut: Boolean = false,
    artworkForm: ContentArtworkForm = ContentArtworkForm(),
    trackBasicInformationForm: TrackBasicInformationForm = TrackBasicInformationForm(),
    trackMetadataForm: MetadataForm = MetadataForm(),
    filesToDeliverForm: FilesToDeliverForm = FilesToDeliverForm(),
    var sellingPreferencesForm: SellingPreferencesForm = SellingPreferencesForm(),
    thirdPartyLoopsForm: ThirdPartyLoopsForm = ThirdPartyLoopsForm(),
    relatedVideosForm: RelatedVideosForm = RelatedVideosForm(),
    lyricsForm: LyricsForm = LyricsForm(),
    collaboratorsForm: CollaboratorsForm = CollaboratorsForm(),
    tagsStepForm: TagsStepForm = TagsStepForm(),
) : ModelForm {

    /**
     * Each group pairs a translated label and an icon with the section form passed to the
     * constructor, and its missingRequiredFields feeds the total computed below.
     */
    val artworkFormGroupForm: DataGroupForm<ContentArtworkForm> =
        DataGroupForm(
            R.string.lb_artwork,
            iconRes = com.galvoto.designsystem.R.drawable.ic_image_01_line_24,
            formGroup = artworkForm
        )
    val basicInformationGroupForm: DataGroupForm<TrackBasicInformationForm> =
        DataGroupForm(
            R.string.lb_track_information,
            iconRes = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
            formGroup = trackBasicInformationForm
        )
    val metadataGroupForm: DataGroupForm<MetadataForm> =
        DataGroupForm(
            R.string.lb_metadata,
            iconRes = com.galvoto.designsystem.R.drawable.ic_edit_01_line_24,
            formGroup = trackMetadataForm
        )
    /**
     * The audio title row and getValidateContentIdTrackInput read their file state through this
     * group.
     */
    val filesToDeliverGroupForm: DataGroupForm<FilesToDeliverForm> =
        DataGroupForm(
            R.string.lb_upload_audio_files,
            iconRes = com.galvoto.designsystem.R.drawable.ic_folder_default_line_24,
            formGroup = filesToDeliverForm
        )
    /**
     * This group wraps the same SellingPreferencesForm object as the sellingPreferencesForm
     * property, and updateContractsForm replaces both together so they stay the same object.
     */
    var sellingPreferencesGroupForm: DataGroupForm<SellingPreferencesForm> =
        DataGroupForm(
            R.string.lb_pricing,
            iconRes = com.galvoto.designsystem.R.drawable.ic_document_02_line_24,
            formGroup = sellingPreferencesForm
        )
    var thirdPartyLoopsGroupForm: DataGroupForm<ThirdPartyLoopsForm> =
        DataGroupForm(
            R.string.lb_3rd_party_loops_and_samples,
            iconRes = com.galvoto.content.R.drawable.ic_plug_24,
            formGroup = thirdPartyLoopsForm
        )
    var relatedVideosGroupForm: DataGroupForm<RelatedVideosForm> =
        DataGroupForm(
            R.string.lb_video,
            iconRes = com.galvoto.designsystem.R.drawable.ic_video_recorder_line_24,
            formGroup = relatedVideosForm
        )
    /**
     * The lyrics section keeps its own trackCategory copy, which updateLocalCategory keeps in line
     * with this form's category.
     */
    var lyricsGroupForm: DataGroupForm<LyricsForm> =
        DataGroupForm(
            R.string.lb_lyrics,
            iconRes = com.galvoto.content.R.drawable.ic_lyrics_24,
            formGroup = lyricsForm
        )
    /**
     * The collaborators list in this group includes the main collaborator, which the title icon
     * and getFirstCollaboratorData leave out.
     */
    var collaboratorsGroupForm: DataGroupForm<CollaboratorsForm> =
        DataGroupForm(
            R.string.lb_collaborators,
            iconRes = com.galvoto.designsystem.R.drawable.ic_collaborators_line_24,
            formGroup = collaboratorsForm
        )
    var tagsStepGroupForm: DataGroupForm<TagsStepForm> =
        DataGroupForm(
            R.string.lb_tags,
            iconRes = com.galvoto.designsystem.R.drawable.ic_hashtag_line_24,
            formGroup = tagsStepForm
        )

    //region Titles
    val audioTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_audio_files,
        labelData = LabelData(R.string.lb_audio_files),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(filesToDeliverGroupForm.formGroup.hasFiles())
            )
        )
    )
    /**
     * The basic information and metadata title rows always show the edit icon, and updateIcons
     * never changes them.
     */
    val basicTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_basic_information,
        labelData = LabelData(R.string.lb_basic_information),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
            )
        )
    )
    /**
     * This shows the edit icon when at least one tag exists, and the add icon when the tag list is
     * empty.
     */
    val tagsTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_tags,
        labelData = LabelData(R.string.lb_tags),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(tagsStepGroupForm.formGroup.tagsForm.items.isNotEmpty())
            )
        )
    )
    val metadataTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_metadata,
        labelData = LabelData(R.string.lb_metadata),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
            )
        )
    )
    /**
     * This shows the edit icon once the selling preferences hold contracts, and the add icon
     * otherwise.
     */
    val priceTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_pricing,
        labelData = LabelData(R.string.lb_pricing),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(sellingPreferencesGroupForm.formGroup.hasContracts())
            )
        )
    )
    /**
     * Only collaborators who are not the main one count here, so a track whose only collaborator
     * is the main one still shows the add icon.
     */
    val collaboratorTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_collaboration,
        labelData = LabelData(R.string.lb_collaboration),
        buttonData = ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(
                    collaboratorsGroupForm.formGroup.collaborators.any { !it.isMainCollaborator }
                )
            )
        )
    )
    //endregion Titles

    //region Validations
    fun isPublished(): Boolean = trackStatus == ContentStatus.PUBLISHED

    /**
     * Both status checks compare against the status read at construction, which no method in this
     * class changes afterwards.
     */
    fun isDraft(): Boolean = trackStatus == ContentStatus.DRAFT

    /**
     * This needs three things at once: the main user has the CONTENT_ID AB feature, the status is
     * anything but DRAFT (UNKNOWN counts), and the DSP list is neither null nor empty. For
     * example, a PUBLISHED track with two DSPs returns true, while a DRAFT with the same DSPs
     * returns false.
     */
    fun canShowAboutBannerForContentID(): Boolean {
        return ContentWrapper.mainUser.hasAnyAbFeature(AbFeature.CONTENT_ID)
                && (trackStatus != ContentStatus.DRAFT && !dspList.isNullOrEmpty())
    }

    /**
     * This is computed on each read, so it becomes false as soon as updateLocalCategory sets the
     * category to BEAT.
     */
    val hasLyrics: Boolean
        get() = trackCategory != TrackCategory.BEAT
    //endregion Validations

    //region Getters
    fun getTrackBasicInformationData() = TrackBasicInformationData(
        title = basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue,
        fileStatus = filesToDeliverGroupForm.formGroup.fileStatus,
        category = trackCategory,
        releaseDate = basicInformationGroupForm.formGroup.releaseDateDataPickerForm.dataDateSelectorForm.currentDate,
        description = basicInformationGroupForm.formGroup.getDescriptionValue(),
        lyrics = lyricsGroupForm.formGroup.lyricsDataInputForm.sanitizedValue,
        visibility = basicInformationGroupForm.formGroup.getTrackVisibility().labelRes,
        excludedFromBulkDiscounts = basicInformationGroupForm.formGroup.excludeFromBulkDiscountsDataCheckboxForm.isChecked
    )

    /**
     * Only published tracks get status labels, the badge and the visibility. Any other status,
     * including UNKNOWN, gets a header with just the artwork and the title.
     */
    fun getDataContentDetailsHeader(): DataContentDetailsHeader {
        return if (isPublished()) {
            DataContentDetailsHeader(
                dataUploadArtworkForm = artworkFormGroupForm.formGroup.coverDataUploadArtworkForm,
                title = basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue,
                labels = activities?.getListInfo(
                    status = trackStatus,
                    releaseDate = basicInformationGroupForm.formGroup.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
                ) ?: emptyList(),
                badgeState = trackStatus.getBadgeState(isFeatured),
                badgeLabel = trackStatus.getBadgeLabel(isFeatured),
                drawableBadgeIcon = trackStatus.getBadgeIcon(isFeatured),
                visibility = DataContentDetailsHeader.Visibility(
                    name = basicInformationGroupForm.formGroup.getTrackVisibility().labelRes,
                    icon = basicInformationGroupForm.formGroup.getTrackVisibility().drawableIconRes
                )
            )
        } else {
            // The badge, label and visibility arguments are left out here, so the header uses its
            // own defaults for them.
            DataContentDetailsHeader(
                dataUploadArtworkForm = artworkFormGroupForm.formGroup.coverDataUploadArtworkForm,
                title = basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue
            )
        }
    }

    /**
     * This is called from the title-row initializers during construction, so it must depend on
     * nothing but its argument.
     */
    private fun getIconUpdateOrAdd(isToEdit: Boolean) = if (isToEdit) {
        com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
    } else {
        com.galvoto.designsystem.R.drawable.ic_plus_add_line_24
    }

    /**
     * This must run after tags, files, contracts or collaborators change, because the title icons
     * are not bound to the sections. It writes into the existing ButtonIconType objects, and a row
     * whose buttonData or buttonIconType is null is skipped silently.
     */
    fun updateIcons() {
        tagsTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon =
            getIconUpdateOrAdd(tagsStepGroupForm.formGroup.tagsForm.items.isNotEmpty())

        audioTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon =
            getIconUpdateOrAdd(filesToDeliverGroupForm.formGroup.hasFiles())

        priceTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon =
            getIconUpdateOrAdd(sellingPreferencesGroupForm.formGroup.hasContracts())

        // As for the initial icon, only collaborators other than the main one switch this to the
        // edit icon.
        collaboratorTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon =
            getIconUpdateOrAdd(
                collaboratorsGroupForm.formGroup.collaborators
                    .any { !it.isMainCollaborator }
            )
    }

    /**
     * This adds up the counts of all ten group forms, so zero means that no section reports a
     * missing required field.
     */
    override fun missingRequiredFields(): Int {
        return artworkFormGroupForm.missingRequiredFields() +
                basicInformationGroupForm.missingRequiredFields() +
                metadataGroupForm.missingRequiredFields() +
                sellingPreferencesGroupForm.missingRequiredFields() +
                thirdPartyLoopsGroupForm.missingRequiredFields() +
                relatedVideosGroupForm.missingRequiredFields() +
                lyricsGroupForm.missingRequiredFields() +
                filesToDeliverGroupForm.missingRequiredFields() +
                collaboratorsGroupForm.missingRequiredFields() +
                tagsStepGroupForm.missingRequiredFields()
    }
    //endregion Getters

    //region Update values
    fun updateLocalCategory(trackCategory: TrackCategory) {
        // The category and the lyrics section's copy must be set together. Otherwise hasLyrics and
        // the lyrics section would disagree about whether the track is a BEAT.
        this.trackCategory = trackCategory
        lyricsGroupForm.formGroup.trackCategory = trackCategory
    }

    /**
     * The category sent here comes from the basic information section's selection, not from the
     * trackCategory property, so the two can differ until updateLocalCategory is called.
     */
    fun getTrackInput(): TrackInput {
        val basicInformation = basicInformationGroupForm.formGroup
        val metadata = metadataGroupForm.formGroup
        val lyrics = lyricsGroupForm.formGroup
        val thirdPartyLoop = thirdPartyLoopsGroupForm.formGroup
        // presentIfNotNull turns each null value into Absent, so that field is left out of the
        // mutation. For example, when no visibility item is selected, visibility is omitted. The
        // third-party loops list is always a list, even an empty one, and the metadata input is
        // built together with the current tags.
        return TrackInput(
            title = Optional.presentIfNotNull(basicInformation.titleDataInputForm.sanitizedValue),
            category = Optional.presentIfNotNull(
                basicInformation.getTrackCategoryValue()?.getTrackCategoryGraphql()
            ),
            releaseDate = Optional.presentIfNotNull(
                basicInformation.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
            ),
            visibility = Optional.presentIfNotNull(
                basicInformation.visibilityDataSelector.selected.firstOrNull()
                    ?.data?.visibility
            ),
            description = Optional.presentIfNotNull(
                basicInformation.getDescriptionValue()
            ),
            metadata = Optional.presentIfNotNull(
                metadata.getMetadataInput(tagsStepGroupForm.formGroup.tagsForm.items)
            ),
            thirdPartyLoopsAndSample = Optional.presentIfNotNull(
                thirdPartyLoop.getThirdPartyLoopsForms().map { it.getThirdPartyLoopSampleLoopInput() }
            ),
            lyrics = Optional.presentIfNotNull(lyrics.lyricsDataInputForm.sanitizedValue),
            excludeFromBulkDiscounts = Optional.presentIfNotNull(
                basicInformation.excludeFromBulkDiscountsDataCheckboxForm.isChecked
            )
        )
    }

    /**
     * Builds the Content ID check input from the files to deliver, the category, the release date
     * and a title. When the section gives no category, it falls back to BEAT, and when no release
     * date is set, it falls back to the current time.
     */
    fun getValidateContentIdTrackInput(title: String?) = ValidateContentIdTrackInput(
        bundle = Optional.presentIfNotNull(
            ValidateContentIdTrackBundleInput(
                wav = Optional.presentIfNotNull(
                    AudioFileInput(
                        encode = Optional.presentIfNotNull(filesToDeliverGroupForm.formGroup.untaggedDataUploadFileForm.asset?.encodeBit)
                    )
                ),
                stream = Optional.presentIfNotNull(
                    AudioFileInput(
                        // duration is stored in milliseconds, the input expects seconds
                        duration = Optional.presentIfNotNull(
                            (((filesToDeliverGroupForm.formGroup.taggedMP3AssetDataFileForm.asset?.file?.duration
                                ?: 0L) / 1000))
                        )
                    )
                )
            )
        ),
        category = basicInformationGroupForm.formGroup.getTrackCategoryValue()?.getTrackCategoryGraphql()
            ?: com.galvoto.type.TrackCategory.BEAT,
        created = basicInformationGroupForm.formGroup.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
            ?: Date(),
        title = when {
            // The order of precedence is a non-empty argument first, then the draft Content ID
            // title, then the sanitized form title. So an empty string passed in falls through
            // just as null does.
            !title.isNullOrEmpty() -> title
            else -> contentIdTitle ?: basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue
        },
        trackId = id
    )

    /**
     * Only the category is set here, so every other TrackInput field stays Absent and is left out
     * of the request.
     */
    fun getTrackTypeInput(): TrackInput {
        val basicInformation = basicInformationGroupForm.formGroup
        return TrackInput(
            category = Optional.presentIfNotNull(
                basicInformation.getTrackCategoryValue()?.getTrackCategoryGraphql()
            )
        )
    }

    /**
     * The main user's share of each kind is 100 minus the sum of that share over every other
     * collaborator. For example, others holding profit shares of 30 and 20 leave 50 for the main
     * user.
     */
    fun getFirstCollaboratorData(context: Context?): DataCollaborationDetailsCollaborator {
        val totalPercentage = 100.0

        val availablePercentages = collaboratorsGroupForm.formGroup.collaborators
            .filter { !it.isMainCollaborator }

        val profitShare = availablePercentages
            .fold(0.0) { acc, collaborator -> acc + collaborator.profitShare }
            .let { totalPercentage - it }

        val publishingShare = availablePercentages
            .fold(0.0) { acc, collaborator -> acc + collaborator.publishingShare }
            .let { totalPercentage - it }

        // The three folds are independent of each other, so each kind of share can leave a
        // different remainder for the main collaborator.
        val contentIdShare = availablePercentages
            .fold(0.0) { acc, collaborator -> acc + collaborator.contentIdShare }
            .let { totalPercentage - it }

        // The main collaborator row always uses the signed-in user's avatar with ACTIVE status,
        // and its name and role strings are resolved through the given context.
        return DataCollaborationDetailsCollaborator(
            avatar = ContentWrapper.mainUser.user?.profile?.avatar,
            name = R.string.lb_you.idToString(context),
            status = CollaborationStatus.ACTIVE,
            role = R.string.lb_main_collaborator.idToString(context),
            profitShare = profitShare,
            publishingShare = publishingShare,
            contentIdShare = contentIdShare
        )
    }
    //endregion Update values

    //region Updates
    fun updateContractsForm(sellingPreferencesForm: SellingPreferencesForm) {
        // Both references must be replaced together, so that the property and the group's
        // formGroup keep pointing at the same SellingPreferencesForm.
        this.sellingPreferencesForm = sellingPreferencesForm
        sellingPreferencesGroupForm.formGroup = sellingPreferencesForm
    }

    /**
     * This returns null when the fragment had no draft Content ID data, and an empty list when
     * none of its DSPs could be mapped.
     */
    fun getDraftContentDspList(): List<ContentIdDsp>? {
        return dspList
    }
    //endregion Updates

    companion object {
        /**
         * Builds a complete form from the server fragment. It throws ParsingException when the
         * fragment, its id or its metadata form is null, or when the category cannot be mapped; a
         * missing category is looked up as an empty string. A status that cannot be mapped becomes
         * UNKNOWN, and missing featured or opt-out flags become false. DSPs that map to null, for
         * example when contentIdModels is null, are dropped by mapNotNull.
         */
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(
            trackFragment: TrackFormFragment?, relatedVideosFragment: List<VideoReviewFragment?>?
        ): TrackForm {
            // The constructor inside let never returns null, so the closing elvis throws only when
            // trackFragment itself is null.
            return trackFragment?.let { data ->
                TrackForm(
                    id = data.id ?: throw ParsingException.decodingException(data.toString(), "trackFragment.id is Null"),
                    trackCategory = ContentWrapper.commonModels.getTrackCategory(data.category?.rawValue ?: "")
                        ?: throw ParsingException.decodingException(data.toString(), "trackFragment.category is Null"),
                    artworkForm = ContentArtworkForm.initWith(data),
                    trackBasicInformationForm = TrackBasicInformationForm.initWith(data),
                    trackMetadataForm = ContentWrapper.contentModels.getMetadataForm(data.metadata?.metadataFragment)
                        ?: throw ParsingException.decodingException(data.toString(), "trackFragment.metadata is Null"),
                    filesToDeliverForm = FilesToDeliverForm.initWith(data.bundle?.trackFormBundleFragment),
                    sellingPreferencesForm = SellingPreferencesForm.initWith(data),
                    thirdPartyLoopsForm = ThirdPartyLoopsForm.initWith(data.thirdPartyLoopsAndSample?.map { it?.thirdPartyLoopAndSampleFragment }),
                    relatedVideosForm = RelatedVideosForm.initWith(relatedVideosFragment),
                    lyricsForm = LyricsForm.initWith(data),
                    collaboratorsForm = CollaboratorsForm.initWith(data),
                    trackStatus = ContentWrapper.commonModels.getStatus(data.status?.name) ?: ContentStatus.UNKNOWN,
                    tagsStepForm = TagsStepForm.initWith(
                        data.metadata?.metadataFragment, 3, 3
                    ),
                    activities = Activities.initWith(data.activities?.activitiesFragment),
                    isFeatured = data.featured ?: false,
                    marketplaceshareUrl = data.shareUrl,
                    propageUrl = data.proPageShareUrl,
                    dspList = data.contentIdByTrackId?.draftContentIdTrackFragment?.dsps?.mapNotNull { dsp -> ContentWrapper.contentIdModels?.getContentIdDspModel(dsp?.dspFragment) },
                    contentIdTitle = data.contentIdByTrackId?.draftContentIdTrackFragment?.title,
                    isvolocoOptOut = data.voloco?.contentSharing?.optOut ?: false
                )
            }
                ?: throw ParsingException.decodingException(trackFragment.toString(), "trackFragment is Null")
        }

    }

}
