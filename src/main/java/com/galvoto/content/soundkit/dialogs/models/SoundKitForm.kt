/*
 * Gathers the editable state of a sound kit into one form. The companion factory builds it from a
 * fetched SoundKitFormFragment by handing the fragment to each sub-form's initWith. The instance
 * then counts missing required fields, builds a SoundKitInput for saving, and derives header,
 * summary and main-collaborator display data. Each section title row has a button icon that shows
 * an edit drawable when the section has content and an add drawable when it does not. These icons
 * are computed once, at construction, from the sub-forms passed in. Only updateIcons refreshes
 * them, and it covers the pricing and collaboration rows only.
 */
package com.galvoto.content.soundkit.dialogs.models

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.create.TagsStepForm
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.MetadataInput
import com.galvoto.type.ProKitContextInput
import com.galvoto.type.SoundKitInput
import com.galvoto.views.components.figma.list.SizeType
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.button.ButtonState
import com.galvoto.designsystem.R as DesignR

/**
 * status, activities and isFeatured are private and only read here: status drives isPublished,
 * isDraft and the header badges. areProKitsEnabled is nullable, and when it is null the enabled
 * flag is sent as absent in getSoundKitInput.
 */
class SoundKitForm(var id: String, private var status: ContentStatus, private var activities: Activities? = null, private var isFeatured: Boolean = false, var soundKitBasicInfoForm: SoundKitBasicInformationForm = SoundKitBasicInformationForm(), var filesForm: SoundKitFilesForm = SoundKitFilesForm(), var artworkForm: ContentArtworkForm = ContentArtworkForm(), var sellingPreferencesForm: SellingPreferencesForm = SellingPreferencesForm(), var collaboratorsForm: CollaboratorsForm = CollaboratorsForm(), var tagsStepForm: TagsStepForm = TagsStepForm(), var areProKitsEnabled: Boolean? = null) :
    ModelForm {
    /**
     * The basic information row has no condition and always shows the edit icon.
     */
    val basicTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(R.string.lb_basic_information,
        LabelData(R.string.lb_basic_information),
        ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = DesignR.drawable.ic_edit_02_solid_24
            )
        )
    )
    /**
     * This row makes the same edit-or-add choice as getIconUpdateOrAdd, written inline and based
     * on filesForm at construction. updateIcons does not refresh it, so files added later do not
     * change the icon on this instance.
     */
    val audioTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(R.string.lb_audio_files,
        LabelData(R.string.lb_audio_files),
        ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = if (filesForm.hasFiles()) DesignR.drawable.ic_edit_02_solid_24 else DesignR.drawable.ic_plus_add_line_24
            )
        )
    )
    /**
     * Shows edit only if at least one tag existed when the form was built. updateIcons does not
     * refresh this row either.
     */
    val tagsTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(R.string.lb_tags,
        LabelData(R.string.lb_tags),
        ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(tagsStepForm.tagsForm.items.isNotEmpty())
            )
        )
    )
    val priceTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(R.string.lb_pricing,
        LabelData(R.string.lb_pricing),
        ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(sellingPreferencesForm.hasContracts())
            )
        )
    )
    /**
     * Counts only collaborators that are not the main collaborator. A list holding just the main
     * collaborator therefore shows the add icon.
     */
    val collaboratorTitleFieldForm: DataTitleFieldForm = DataTitleFieldForm(R.string.lb_collaboration,
        LabelData(R.string.lb_collaboration),
        ButtonData(
            ButtonIconType(
                ButtonState.CUSTOM,
                SizeType.SMALL,
                drawableCustomIcon = getIconUpdateOrAdd(collaboratorsForm.collaborators.any { !it.isMainCollaborator })
            )
        )
    )

    companion object {
        // Throws ParsingException when the fragment or its id is null. The elvis check on the next
        // line smart-casts the fragment to non-null for the rest of the method.
        @Throws(ParsingException::class)
        fun initWith(soundKitFormFragment: SoundKitFormFragment?): SoundKitForm {
            soundKitFormFragment ?: throw ParsingException.decodingException(soundKitFormFragment.toString(), "SoundKitFormFragment is null")
            val id = soundKitFormFragment.id ?: throw ParsingException.decodingException(soundKitFormFragment.toString(), "soundKitFormFragment.id is null")

            return SoundKitForm(
                id,
                ContentWrapper.commonModels.getStatus(soundKitFormFragment.status?.name) ?: ContentStatus.UNKNOWN,
                soundKitBasicInfoForm = SoundKitBasicInformationForm.initWith(soundKitFormFragment),
                filesForm = SoundKitFilesForm.initWith(soundKitFormFragment),
                artworkForm = ContentArtworkForm.initWith(soundKitFormFragment),
                sellingPreferencesForm = SellingPreferencesForm.initWith(soundKitFormFragment),
                collaboratorsForm = CollaboratorsForm.initWith(soundKitFormFragment),
                tagsStepForm = TagsStepForm.initWith(soundKitFormFragment.metadata?.tags, 4, 4),
                activities = Activities.initWith(soundKitFormFragment.activities?.activitiesFragment),
                isFeatured = soundKitFormFragment.featured ?: false,
                areProKitsEnabled = soundKitFormFragment.proKitContext?.enabled
            )
        }
    }

    fun isPublished(): Boolean {
        return status == ContentStatus.PUBLISHED
    }

    fun isDraft(): Boolean {
        return status == ContentStatus.DRAFT
    }

    /**
     * Adds up the counts from basic info, files and tags only. Artwork, selling preferences and
     * collaborators never add to the total. For example, 1 missing basic field, 0 file fields and
     * 2 tag fields give 3.
     */
    override fun missingRequiredFields(): Int {
        var fields = 0
        fields += soundKitBasicInfoForm.missingRequiredFields()
        fields += filesForm.missingRequiredFields()
        fields += tagsStepForm.missingRequiredFields()

        return fields
    }

    /**
     * Category comes from the first selected item in the select form and falls back to the radio
     * group's selection. If neither yields a category, it is sent as absent. itemCount parses the
     * sanitized text, so input such as "12a" becomes null and is omitted. The metadata and
     * proKitContext wrappers are always present, even when every inner field is absent.
     */
    fun getSoundKitInput(): SoundKitInput {
        return SoundKitInput(
            category = Optional.presentIfNotNull(
                soundKitBasicInfoForm.typeDataSelectItemForm.selected.firstOrNull()?.data?.getSoundKitCategory()
                    ?: soundKitBasicInfoForm.typeDataRadioGroupForm.getSelected()?.getSoundKitCategory()
            ),
            description = Optional.presentIfNotNull(soundKitBasicInfoForm.descriptionDataInputForm.sanitizedValue),
            metadata = Optional.presentIfNotNull(
                MetadataInput(
                    itemCount = Optional.presentIfNotNull(soundKitBasicInfoForm.numberOfSoundsDataInputForm.sanitizedValue?.toIntOrNull()),
                    tags = Optional.presentIfNotNull(tagsStepForm.tagsForm.items)
                )
            ),
            proKitContext = Optional.presentIfNotNull(ProKitContextInput(enabled = Optional.presentIfNotNull(areProKitsEnabled))),
            releaseDate = Optional.presentIfNotNull(soundKitBasicInfoForm.releaseDatePickerForm.dataDateSelectorForm.currentDate),
            title = Optional.presentIfNotNull(soundKitBasicInfoForm.titleDataInputForm.sanitizedValue),
            visibility = Optional.presentIfNotNull(
                soundKitBasicInfoForm.visibilityDataSelector.selected.firstOrNull()?.data?.visibility
            )
        )
    }

    /**
     * Only a published kit gets labels, badge and visibility. Any other status, including DRAFT
     * and UNKNOWN, gets a header with just artwork and title. Labels fall back to an empty list
     * when activities is null.
     */
    fun getDataContentDetailsHeader(): DataContentDetailsHeader {
        return if (isPublished()) DataContentDetailsHeader(
            dataUploadArtworkForm = artworkForm.coverDataUploadArtworkForm,
            title = soundKitBasicInfoForm.titleDataInputForm.sanitizedValue,
            labels = activities?.getListInfo(status, soundKitBasicInfoForm.releaseDatePickerForm.dataDateSelectorForm.currentDate)
                ?: emptyList(),
            badgeState = status.getBadgeState(isFeatured),
            badgeLabel = status.getBadgeLabel(isFeatured),
            drawableBadgeIcon = status.getBadgeIcon(isFeatured),
            visibility = DataContentDetailsHeader.Visibility(
                soundKitBasicInfoForm.getSoundKitVisibility().labelRes,
                soundKitBasicInfoForm.getSoundKitVisibility().drawableIconRes
            )
        ) else DataContentDetailsHeader(
            dataUploadArtworkForm = artworkForm.coverDataUploadArtworkForm,
            title = soundKitBasicInfoForm.titleDataInputForm.sanitizedValue
        )
    }

    /**
     * Builds the read-only summary from the basic info form's display getters. Visibility is
     * passed as its label resource only, without the icon.
     */
    fun getSoundKitBasicInfoData(): SoundKitBasicInformationData {
        return SoundKitBasicInformationData(
            title = soundKitBasicInfoForm.getTitleValue(),
            type = soundKitBasicInfoForm.type,
            releaseDate = soundKitBasicInfoForm.getReleaseDataValue(),
            visibility = soundKitBasicInfoForm.getSoundKitVisibility().labelRes,
            numberOfSounds = soundKitBasicInfoForm.getNumberOfSoundsValue(),
            description = soundKitBasicInfoForm.getDescriptionValue()
        )
    }

    /**
     * true selects the edit drawable and false the add drawable. The tags, pricing and
     * collaboration rows share this helper.
     */
    private fun getIconUpdateOrAdd(isToEdit: Boolean): Int {
        return if (isToEdit)
            DesignR.drawable.ic_edit_02_solid_24
        else
            DesignR.drawable.ic_plus_add_line_24
    }

    /**
     * Changes drawableCustomIcon on the existing ButtonIconType objects in place, so views holding
     * these objects see the new value. If buttonData or buttonIconType is null, that row is
     * silently skipped.
     */
    fun updateIcons() {
        priceTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon = getIconUpdateOrAdd(sellingPreferencesForm.hasContracts())
        collaboratorTitleFieldForm.buttonData?.buttonIconType?.drawableCustomIcon = getIconUpdateOrAdd(collaboratorsForm.collaborators.any { !it.isMainCollaborator })
    }

    /**
     * The main collaborator's shares are whatever remains of 100 after subtracting every other
     * collaborator's share. For example, other profit shares of 20 and 15 leave 65 for "you". The
     * two totals are computed separately, so profit and publishing can differ. Status is always
     * ACTIVE, and the avatar comes from the globally stored main user.
     */
    fun getFirstCollaboratorData(context: Context?): DataCollaborationDetailsCollaborator {
        // Shares are treated as percentages out of 100.
        val totalPercentage = 100.0
        val filteredCollaborator = collaboratorsForm.collaborators.filter { !it.isMainCollaborator }
        val totalProfit = totalPercentage - filteredCollaborator.sumOf { it.profitShare }
        val totalPublishing = totalPercentage - filteredCollaborator.sumOf { it.publishingShare }
        return DataCollaborationDetailsCollaborator(
            avatar = ContentWrapper.mainUser.user?.profile?.avatar,
            name = R.string.lb_you.idToString(context),
            status = CollaborationStatus.ACTIVE,
            role = R.string.lb_main_collaborator.idToString(context),
            profitShare = totalProfit,
            publishingShare = totalPublishing
        )
    }

    /**
     * Replaces only the reference. The pricing icon keeps its old drawable until updateIcons runs.
     */
    fun updateContractsForm(sellingPreferencesForm: SellingPreferencesForm) {
        this.sellingPreferencesForm = sellingPreferencesForm
    }
}
