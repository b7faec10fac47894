/*
 * Holds the editable state of one distribution track and converts it between a server fragment,
 * on-screen sub-forms and a GraphQL mutation input. initWith builds the model from a
 * DistributionTrackFragment. loadData then turns the current field values into the UI sub-forms,
 * and missingRequiredFields counts required gaps across them. getDistributionTrackInput turns the
 * constructor fields into a DistributionTrackInput. Only the constructor properties survive
 * parceling, so after a restore the sub-forms must be rebuilt with loadData before they are read.
 */
package com.galvoto.studio.distribution.models

import android.content.Context
import android.os.Parcelable
import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.enums.FileType
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataErrorsForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataSelectItemFormOld
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toList
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.transactions.Money
import com.galvoto.studio.creation.collaborator.extension.getRoleInput
import com.galvoto.studio.creation.collaborator.factory.CollaboratorLocalFactory
import com.galvoto.studio.creation.collaborator.factory.DistributionCollaboratorFactory
import com.galvoto.studio.creation.models.factories.file.FileFactory
import com.galvoto.studio.creation.models.requestextensions.file.getAudioInput
import com.galvoto.translations.R
import com.galvoto.type.AudioLocaleInput
import com.galvoto.type.DistributionAdditionalArtistInput
import com.galvoto.type.DistributionTrackInput
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable track model whose constructor properties are parceled. The list properties are vals
 * and are only ever refilled in place, so any holder of a list reference sees later updates.
 */
@Parcelize
class DistributionTrackForm (
    var id: String? = null,
    var title: String = "",
    var price: Double = 0.99,
    var isrc: String? = null,
    var instrumental: Boolean? = false,
    var explicit: Boolean? = false,
    var coverSong: Boolean? = false,
    var noDownloadRights: Boolean? = false,
    var file: Asset.File ? = null,
    var locale: AudioLocale? = null,
    val featureArtists: MutableList<DistributionCollaborator> = mutableListOf(),
    val additionalArtists: MutableList<DistributionCollaborator> = mutableListOf(),
    val collaborators: MutableList<Collaborator> = mutableListOf(),
    var canMonetizeContentID: Boolean? = false,
) : ModelForm, Parcelable {
    /**
     * Built only by loadData. Reading this or any other lateinit sub-form before loadData throws
     * UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    lateinit var audioDataUploadFileForm: DataUploadFileForm
    @IgnoredOnParcel
    lateinit var trackTitleInputForm: DataInputForm
    @IgnoredOnParcel
    lateinit var trackLanguageDataSelectForm: DataSelectItemForm<AudioLocale>
    @IgnoredOnParcel
    lateinit var explicitCheckBoxForm: DataCheckboxForm
    @IgnoredOnParcel
    lateinit var monetizeContentTitle: DataTitleFieldForm
    /**
     * Holds at most one entry, the summary built by getSelectedCollaborators.
     */
    @IgnoredOnParcel
    lateinit var trackCollaboratorsSelectForm: DataSelectItemFormOld<SuperCollaborator>
    @IgnoredOnParcel
    lateinit var isrcInputForm: DataInputForm
    @IgnoredOnParcel
    lateinit var isrcInfoText1: DataInfoHeaderForm
    @IgnoredOnParcel
    lateinit var isrcInfoText2: DataInfoHeaderForm
    /**
     * Not parceled. After unparceling, the property initializer runs again, so this starts as a
     * fresh DataErrorsForm.
     */
    @IgnoredOnParcel
    var dataErrorsForm: DataErrorsForm = DataErrorsForm()
    /**
     * Not parceled and not assigned by loadData, so it is null unless a caller sets it.
     */
    @IgnoredOnParcel
    var monetizeContentOptions: OptionGroupForm? = null
    /**
     * Not parceled, but update copies it from the source track.
     */
    @IgnoredOnParcel
    var trackDefaults: DistributionTrackDefaults? = null

    /**
     * Replaces the contents rather than the list itself, because featureArtists is a val that
     * other code may already hold.
     */
    private fun resetFeatureArtists(newArtists: MutableList<DistributionCollaborator>): MutableList<DistributionCollaborator> {
        featureArtists.clear()
        featureArtists.addAll(newArtists)
        return featureArtists
    }

    /**
     * Same in-place replacement as resetFeatureArtists, applied to additionalArtists.
     */
    private fun resetAdditionalArtists(newArtists: MutableList<DistributionCollaborator>): MutableList<DistributionCollaborator> {
        additionalArtists.clear()
        additionalArtists.addAll(newArtists)
        return additionalArtists
    }

    // The sub forms only exist after loadData has built them
    override fun missingRequiredFields(): Int {
        // Both checks being false means loadData has not run yet, so the method returns 0 and an
        // unloaded form reports nothing missing.
        if (::audioDataUploadFileForm.isInitialized && ::trackTitleInputForm.isInitialized) {
            // Sums the missing counts of the audio file, the title and the language selector. The
            // language form is not checked separately because loadData assigns it in the same
            // pass.
            return (audioDataUploadFileForm.missingRequiredFields() + trackTitleInputForm.missingRequiredFields() + trackLanguageDataSelectForm.missingRequiredFields())
        }
        return 0
    }

    /**
     * Falls back to the localized untitled label only when title is empty. A title of a single
     * space is returned as it is.
     */
    fun getTitle(context: Context?): String = if (title.length > 0) title else com.galvoto.translations.R.string.lb_untitled_track.idToString(context)

    /**
     * Copies the scalar fields, file, locale and trackDefaults from another track. The three
     * artist lists are refilled in place. The sub-forms are left as they are, so call loadData
     * again to show the new values.
     */
    fun update(distributionTrack: DistributionTrackForm) {
        id = distributionTrack.id
        title = distributionTrack.title
        price = distributionTrack.price
        isrc = distributionTrack.isrc
        instrumental = distributionTrack.instrumental
        explicit = distributionTrack.explicit
        coverSong = distributionTrack.coverSong
        noDownloadRights = distributionTrack.noDownloadRights
        file = distributionTrack.file
        locale = distributionTrack.locale
        resetFeatureArtists(distributionTrack.featureArtists)
        resetAdditionalArtists(distributionTrack.additionalArtists)
        trackDefaults = distributionTrack.trackDefaults
        // Clearing before adding replaces the list instead of appending duplicates.
        collaborators.clear()
        collaborators.addAll(distributionTrack.collaborators)
    }

    /**
     * Checks the model fields, not the sub-forms, so it works before loadData. For example, no
     * file and title "" gives 2, while a file and title " " gives 0.
     */
    fun checkMissingFields(): Int {
        var missingFields = 0
        if (file == null) missingFields++
        if (title == "") missingFields++
        return missingFields
    }

    /**
     * Rebuilds every lateinit sub-form from the current field values. Call it again after update
     * so that the forms match the model.
     */
    fun loadData(context: Context?, prices: List<Money>, languages: List<AudioLocale>) {
        // Builds a label of the form "<isrc label> (<optional label>)" from two localized strings.
        val isrcLabelDescription = String.format("%s (%s)", R.string.lb_isrc.idToString(context), R.string.lb_optional.idToString(context))
        val selectedCollaborators = getSelectedCollaborators(context)
        // Wraps the single summary entry into a list, or gives an empty list when the track has no
        // artists or collaborators.
        val collaboratorsList = selectedCollaborators?.let { listOf(it) } ?: emptyList()

        // An existing asset is shown only when the file has a non-blank id. A null file or a blank
        // id leaves the upload form without an asset.
        audioDataUploadFileForm = DataUploadFileForm(
            id = R.string.lb_audio_file,
            title = LabelData(R.string.lb_audio_file),
            subtitle = LabelData(R.string.lb_wav),
            number = "+",
            asset = file.takeIf { it?.id?.isNotBlank() == true }?.let { Asset(it.id, it.created, it.modified, it.access, it, it.extension, null) },
            fileSettings = FileSettings(R.string.lb_audio_file, FileType.WAV, isSignatureRequired = true)
        )

        trackTitleInputForm = DataInputForm(
            id = R.string.lb_track_title,
            titleMessage = LabelData(R.string.lb_track_title),
            dataInputEditForm = DataInputEditForm(
                value = title,
                hint = LabelData(R.string.ph_type)
            ),
            isRequired = true
        )

        // Matches the saved locale to a language by comparing the hash codes of their ids.
        // indexOfFirst gives -1 when nothing matches, and that value is what the extension
        // receives.
        trackLanguageDataSelectForm = DataSelectItemForm(
            id = R.string.lb_language,
            titleMessage = LabelData(R.string.lb_audio_language),
            selectedIndexes = languages.indexOfFirst { it.id.hashCode() == locale?.id.hashCode() }.toMutableList(),
            values = languages.map { Selectable(it, it.name) },
            hint = LabelData(R.string.ph_tap_to_choose),
            isRequired = true
        )
        // A null explicit flag shows as unchecked.
        explicitCheckBoxForm =
            DataCheckboxForm(
                id = com.galvoto.translations.R.string.lb_it_has_explicit_content,
                title = LabelData(com.galvoto.translations.R.string.lb_it_has_explicit_content),
                isChecked = explicit ?: false
            )
        monetizeContentTitle = DataTitleFieldForm(R.string.lb_monetize_via_content_id,labelData = LabelData(R.string.lb_monetize_via_content_id),)

        // When the list holds the one summary entry, index 0 is preselected. When it is empty,
        // nothing is selected and the no-collaborators hint applies.
        trackCollaboratorsSelectForm =
            DataSelectItemFormOld(
                R.string.lb_collaborators,
                R.string.lb_collaborators,
                values = collaboratorsList,
                selectedIndexes = if (collaboratorsList.isEmpty()) emptyList() else 0.toList(),
                hintRes = com.galvoto.translations.R.string.lb_no_collaborators_added,
                isSelectorEnabled = true)
        // A null isrc shows as an empty field.
        isrcInputForm = DataInputForm(
            com.galvoto.translations.R.string.lb_isrc,
            titleMessage = LabelData(null, isrcLabelDescription),
            dataInputEditForm = DataInputEditForm(
                value = isrc.orEmpty(), hint = LabelData(com.galvoto.translations.R.string.ph_type))
        )
        // Two informational text blocks that accompany the ISRC input, both in the WHITE style.
        isrcInfoText1 =
            DataInfoHeaderForm(LabelDataSpan(com.galvoto.translations.R.string.txt_isrc_description_1), DataInfoHeaderForm.Style.WHITE)

        isrcInfoText2 =
            DataInfoHeaderForm(LabelDataSpan(com.galvoto.translations.R.string.txt_isrc_description_2), DataInfoHeaderForm.Style.WHITE)
    }

    /**
     * Folds all featured artists, additional artists and collaborator display names into one
     * comma-joined label. For example, featured "A" and "B" plus collaborator "C" give "A, B, C".
     */
    fun getSelectedCollaborators(context: Context?): Selectable<SuperCollaborator>? {
        // Returns null only when all three lists are empty. Non-empty lists whose names are all
        // null still produce an entry, labelled with the no-collaborators text.
        if (featureArtists.isEmpty() && additionalArtists.isEmpty() && collaborators.isEmpty()) return null
        // Null names are dropped. joinToString uses ", " as its separator, both here and when the
        // groups are joined.
        val featuredArtists = featureArtists.mapNotNull { it.name }.joinToString()
        val additionalArtists = additionalArtists.mapNotNull { it.name }.joinToString()

        // Collaborators contribute the display name of their guest profile. Entries without a
        // guest profile or display name are skipped.
        val collaborators = collaborators.mapNotNull { it.guestProfile?.displayName }.joinToString()
        val selectedCollaboratorList = mutableListOf<String>()
        if (featuredArtists.isNotEmpty()) selectedCollaboratorList.add(featuredArtists)
        if (additionalArtists.isNotEmpty()) selectedCollaboratorList.add(additionalArtists)
        if (collaborators.isNotEmpty()) selectedCollaboratorList.add(collaborators)
        // The SuperCollaborator is an empty placeholder; only the label carries information.
        return Selectable(SuperCollaborator(), if (selectedCollaboratorList.isNotEmpty()) selectedCollaboratorList.joinToString() else com.galvoto.translations.R.string.lb_no_collaborators_added.idToString(context))
    }

    /**
     * Any artist with a null name aborts the whole conversion with AppExceptions using
     * CODE_ERROR_INVALID_PARAMS, so no partial input is returned.
     */
    @Throws(AppExceptions::class)
    fun getDistributionTrackInput(): DistributionTrackInput {
        // Optional.presentIfNotNull marks null values as absent. The artist lists are never null,
        // so they are always sent, even when empty.
        return DistributionTrackInput(
            additionalArtists = Optional.presentIfNotNull(
                additionalArtists.map {
                    // A null contributor role is sent as absent rather than failing.
                    val role = it.contributorRole
                    DistributionAdditionalArtistInput(
                        name = it.name ?: throw AppExceptions(
                            GalvoToException.CODE_ERROR_INVALID_PARAMS,
                            "getDistributionTrackInput",
                            R.string.lb_something_went_wrong,
                            message = "distributionCollaborator.name is null "
                        ),
                        contributorRole = Optional.presentIfNotNull(role?.getRoleInput()),
                    )
                }),
            additionalFeaturingArtists = Optional.presentIfNotNull(featureArtists.map {
                // Featuring artists send their primary flag instead of a role. A missing flag
                // becomes absent.
                DistributionAdditionalArtistInput(
                    name = it.name ?: throw AppExceptions(
                        GalvoToException.CODE_ERROR_INVALID_PARAMS,
                        "getDistributionTrackInput",
                        R.string.lb_something_went_wrong,
                        message = "distributionCollaborator.name is null "
                    ),
                    primary = Optional.presentIfNotNull(it.isPrimary?.isPrimary)
                )
            }),
            monetize = Optional.presentIfNotNull(canMonetizeContentID),
            coverSong = Optional.presentIfNotNull(coverSong),
            noDownloadRights = Optional.presentIfNotNull(noDownloadRights),
            instrumental = Optional.presentIfNotNull(instrumental),
            price = Optional.presentIfNotNull(price),
            explicit = Optional.presentIfNotNull(explicit),
            isrc = Optional.presentIfNotNull(isrc.takeIf { !it.isNullOrBlank() }),
            title = Optional.presentIfNotNull(title),
            file = Optional.presentIfNotNull(file?.getAudioInput()),
            locale = Optional.presentIfNotNull(AudioLocaleInput(Optional.presentIfNotNull(locale?.id), Optional.presentIfNotNull(locale?.name)))
        )
    }

    /**
     * Factory that maps the server fragment into a form model.
     */
    companion object {
        /**
         * Throws ParsingException when the fragment itself or its id is null. Every other missing
         * value gets a default instead.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: DistributionTrackFragment?): DistributionTrackForm {
            val mFragment = fragment
                ?: throw ParsingException.decodingException(fragment.toString(), "DistributionTrackFragment is Null")
            val id = mFragment.id
                ?: throw ParsingException.decodingException(mFragment.toString(), "DistributionTrackFragment.id is Null")

            // Missing flags default to false, a missing price to 0.0 rather than the 0.99
            // constructor default, and a missing title or ISRC to "". Null list entries are passed
            // to the collaborator factories unchanged.
            return DistributionTrackForm(
                id = id,
                explicit = mFragment.explicit ?: false,
                additionalArtists = mFragment.additionalArtists?.map { additionalArtist ->
                    DistributionCollaboratorFactory.initWith(additionalArtist?.distributionCollaboratorFragment)
                }?.toMutableList() ?: mutableListOf(),
                featureArtists = mFragment.additionalFeaturingArtists?.map { additionalFeaturingArtist ->
                    DistributionCollaboratorFactory.initWith(additionalFeaturingArtist?.distributionCollaboratorFragment)
                }?.toMutableList() ?: mutableListOf(),
                collaborators = mFragment.collaborations?.map { collaborations ->
                    CollaboratorLocalFactory.initWith(collaborations?.collaborationFragment)
                }?.toMutableList() ?: mutableListOf(),
                coverSong = mFragment.coverSong ?: false,
                instrumental = mFragment.instrumental ?: false,
                noDownloadRights = mFragment.noDownloadRights ?: false,
                price = mFragment.price ?: 0.0,
                title = mFragment.title ?: "",
                file = FileFactory.initWithSafe(mFragment.file?.audioFragment),
                isrc = mFragment.isrc ?: "",
                locale = AudioLocale.initWithSafe(mFragment.locale?.distributionAudioLocaleFragment),
                canMonetizeContentID = mFragment.monetize ?: false
            )
        }
    }
}
