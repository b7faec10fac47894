/*
 * Holds the editable state of one distribution release (album) and turns it into the GraphQL input
 * used to save it. The companion builds a form from a fetched DistributionAlbumFragment and
 * rejects fragments that lack required fields. The constructor values seed the child sub-forms: an
 * artwork picker, a title input and four grouped sections. Validation sums or combines the results
 * of those sub-forms. getDistributionAlbumInput reads the request fields mainly from the
 * release-time and release-information groups, not from this class's own genre, language or line
 * properties.
 */
package com.galvoto.studio.distribution.models

import android.view.inputmethod.EditorInfo
import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataErrorsForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageSettings
import com.galvoto.models.musician.Profile
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import com.galvoto.studio.creation.collaborator.factory.DistributionCollaboratorFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory
import com.galvoto.studio.creation.models.requestextensions.file.getImageInput
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.forms.DistributionCollaboratorsForm
import com.galvoto.studio.distribution.forms.DistributionReleaseInformationForm
import com.galvoto.studio.distribution.forms.DistributionReleaseTimeForm
import com.galvoto.studio.distribution.forms.DistributionTracksForm
import com.galvoto.translations.R
import com.galvoto.type.DistributionAdditionalArtistInput
import com.galvoto.type.DistributionAlbumInput
import com.galvoto.type.ImageInput

import java.util.Date

/**
 * The artwork form only receives the cover when its assetId is non-blank, so the default empty
 * Avatar() starts the picker with no image. The picker requires a square image (aspect 1.0 by 1.0)
 * of at least 3000x3000, preferring 5000x5000.
 */
class DistributionAlbumForm(
    var id: String? = null,
    var title: String = "New Release",
    var profile: Profile = Profile(),
    var storesAvailable: List<Store> = listOf(),

    val additionalArtists: MutableList<DistributionCollaborator> = mutableListOf(),
    val distributionTracks: MutableList<DistributionTrackForm> = mutableListOf(),

    var asset: Asset? = null,
    var status: AlbumStatusType = AlbumStatusType.ANY,

    var cover: Avatar? = Avatar(),

    var errorMessage: String? = null,
    var distributionStatus: List<DistributionStatus> = listOf(),

    var releaseDate: Date = Date(),
    var preorderDate: Date? = null,

    var albumGenre: String? = null,
    var albumSubGenre: String? = null,
    var language: String? = null,
    var cLine: String? = null,
    var pLine: String? = null,
    var upc: String? = null,
    var explicit: Boolean? = null,
) : ModelForm, Identifiable {

    /* Distribution Defaults data */
    var distributionDefaults: DistributionDefaults? = null

    /* Form Data */
    val dataAvatarUploadArtworkForm = DataUploadArtworkForm(
        R.string.lb_add_artwork,
        title = LabelData(R.string.lb_add_artwork),
        avatar = cover.takeIf { !it?.assetId.isNullOrBlank() },
        placeholderRes = com.galvoto.studio.R.drawable.ic_placeholder_album_88,
        fileSettings = FileSettings(
            id = R.string.lb_add_cover_art,
            assetFileType = FileType.IMAGE,
            imageSettings = ImageSettings(minimumWidth = 3000, minimumHeight = 3000, preferredWidth = 5000, preferredHeight = 5000, aspectRatioX = 1.0, aspectRatioY = 1.0),
            true
        ),
    )

    /**
     * The input is seeded with the value of title at construction. Reassigning title later does
     * not change this input, and the input does not write back to title.
     */
    val dataTitleInputForm = DataInputForm(
        id = R.string.lb_album_title,
        dataInputEditForm = DataInputEditForm(
            value = title,
            hint = LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE
        ),
        titleMessage = LabelData(R.string.lb_album_title),
        isRequired = true
    )

    /* Data Groups */
    val dataGroupReleaseTimeForm: DataGroupForm<DistributionReleaseTimeForm> = DataGroupForm(
        R.string.lb_release_time,
        iconRes = com.galvoto.designsystem.R.drawable.ic_calendar_date_line_24,
        formGroup = DistributionReleaseTimeForm()
    )

    /**
     * The release-information group is the source of genre, language, C/P lines, UPC and the
     * explicit flag when the request is built. loadDefaults also feeds defaults into it.
     */
    val dataGroupReleaseInfoForm: DataGroupForm<DistributionReleaseInformationForm> = DataGroupForm(
        R.string.lb_release_information,
        iconRes = com.galvoto.designsystem.R.drawable.ic_info_line_24,
        formGroup = DistributionReleaseInformationForm()
    )

    /**
     * The group receives the same MutableList instance as distributionTracks, not a separate list.
     */
    val dataGroupTracksForm: DataGroupForm<DistributionTracksForm> = DataGroupForm(
        R.string.lb_tracks,
        iconRes = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
        formGroup = DistributionTracksForm(distributionTracks)
    )

    /**
     * As with tracks, the collaborators group shares the additionalArtists list instance that
     * getDistributionAlbumInput later maps into artist inputs.
     */
    val dataGroupCollaboratorsForm: DataGroupForm<DistributionCollaboratorsForm> = DataGroupForm(
        R.string.lb_collaborators,
        iconRes = com.galvoto.designsystem.R.drawable.ic_collaborators_line_24,
        formGroup = DistributionCollaboratorsForm(additionalArtists)
    )

    /* Form Field Errors */
    val dataErrorsForm = DataErrorsForm()


    /* Methods */
    override val identifier: Int
        get() = id.hashCode()

    /**
     * Each sub-form reports its own count of missing required fields, and the counts are added.
     * For example, no artwork (1) plus an empty title (1) plus nothing else gives 2.
     */
    override fun missingRequiredFields(): Int =
        dataAvatarUploadArtworkForm.missingRequiredFields() +
            dataTitleInputForm.missingRequiredFields() +
            dataGroupReleaseTimeForm.missingRequiredFields() +
            dataGroupReleaseInfoForm.missingRequiredFields() +
            dataGroupTracksForm.missingRequiredFields() +
            dataGroupCollaboratorsForm.missingRequiredFields()

    /**
     * The checks stop at the first sub-form that reports errors. The title input is not consulted
     * here.
     */
    override fun hasErrors(): Boolean = dataAvatarUploadArtworkForm.hasErrors() ||
        dataGroupReleaseTimeForm.hasErrors() ||
        dataGroupReleaseInfoForm.hasErrors() ||
        dataGroupCollaboratorsForm.hasErrors() ||
        dataGroupTracksForm.hasErrors()

    /**
     * Call this after construction and before building the request, so the release-information
     * group is filled from the defaults.
     */
    fun loadDefaults(distributionDefaults: DistributionDefaults) {
        // The defaults are kept here as well as in the group, so other callers can read them.
        this.distributionDefaults = distributionDefaults
        dataGroupReleaseInfoForm.formGroup.loadDefaults(distributionDefaults)
    }

    /**
     * Replaces the store list reference outright. No merge with the earlier list takes place.
     */
    fun update(storesAvailable: List<Store>) {
        this.storesAvailable = storesAvailable
    }

    /* Requests */
    @Throws(AppExceptions::class)
    fun getDistributionAlbumInput(): DistributionAlbumInput {
        // asset file
        val imageInput: ImageInput? = asset?.file?.getImageInput()

        // DataGroupForms
        val releaseInfoForm = dataGroupReleaseInfoForm.formGroup
        // The release date and the pre-order date both come from this group, not from the
        // releaseDate and preorderDate properties.
        val releaseTimeForm = dataGroupReleaseTimeForm.formGroup

        // The local name shadows the property only after this declaration. The receiver of map is
        // still the shared additionalArtists property list.
        val additionalArtists: List<DistributionAdditionalArtistInput> = additionalArtists.map {
            // A collaborator with a null name aborts the whole mapping with AppExceptions, so no
            // partial input is returned. A null isPrimary leaves primary absent.
            DistributionAdditionalArtistInput(
                name = it.name ?: throw AppExceptions(
                    GalvoToException.CODE_ERROR_INVALID_PARAMS,
                    "getDistributionAlbumInput",
                    R.string.lb_something_went_wrong,
                    "DistributionCollaborator.name is null"
                ),
                primary = Optional.presentIfNotNull(it.isPrimary?.isPrimary)
            )
        }


        // Most fields use presentIfNotNull, so a null value is left out of the request. The genres
        // first fall back to "", which makes them always present: a missing primary genre sends
        // albumGenre = "". preorderReleaseDate uses Optional.Present, so a null date is sent as an
        // explicit null.
        return DistributionAlbumInput(
            additionalArtistsV2 = Optional.presentIfNotNull(additionalArtists),
            albumGenre = Optional.presentIfNotNull(releaseInfoForm.primaryGenre?.short ?: ""),
            albumSubGenre = Optional.presentIfNotNull(releaseInfoForm.secondaryGenre?.short ?: ""),

            cline = Optional.presentIfNotNull(releaseInfoForm.cLine),
            cover = Optional.presentIfNotNull(imageInput),
            explicit = Optional.presentIfNotNull(releaseInfoForm.hasExplicitContent),
            language = Optional.presentIfNotNull(releaseInfoForm.language),
            pline = Optional.presentIfNotNull(releaseInfoForm.pLine),
            preorderReleaseDate = Optional.Present(releaseTimeForm.preOrderDate),
            releaseDate = Optional.presentIfNotNull(releaseTimeForm.releaseTime),
            title = Optional.presentIfNotNull(title),
            upc = Optional.presentIfNotNull(releaseInfoForm.upc),
        )
    }

    /**
     * Builds forms from server fragments. initWith throws ParsingException, and initWithSafe gives
     * a nullable result instead.
     */
    companion object {
        /**
         * Throws when the fragment itself or its id, status, profile, releaseDate or language is
         * missing, or when the status raw value does not map to an AlbumStatusType.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: DistributionAlbumFragment?): DistributionAlbumForm {
            // Kotlin's toString on a null receiver yields "null", so the message can still be
            // built from a null fragment.
            val distributionAlbumFragment = fragment
                ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumFragment is Null")

            // Named arguments are evaluated in the order they are written. This means the store,
            // artist and track lists are built before the id, status and other required checks
            // run. Stores and statuses use mapNotNull with safe initializers, so entries that
            // cannot be parsed are dropped. Artists and tracks use plain map, which keeps one item
            // per fragment entry. Missing lists become empty.
            return DistributionAlbumForm(
                storesAvailable = distributionAlbumFragment.availableDsps?.mapNotNull { Store.initWithSafe(it?.distributionStoreFragment) } ?: emptyList(),

                additionalArtists = distributionAlbumFragment.additionalFeaturingArtists?.map { DistributionCollaboratorFactory.initWith(it?.distributionCollaboratorFragment) }?.toMutableList() ?: mutableListOf(),
                distributionTracks = distributionAlbumFragment.tracks?.map { DistributionTrackForm.initWith(it?.distributionTrackFragment) }?.toMutableList() ?: mutableListOf(),

                id = distributionAlbumFragment.id
                    ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumListFragment.id is Null"),
                title = distributionAlbumFragment.title ?: "New Release",

                status = AlbumStatusType.initWith(distributionAlbumFragment.status?.rawValue)
                    ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumFragment.status is Null"),

                cover = AvatarFactory.initWithSafe(distributionAlbumFragment.cover?.artworkFragment),
                profile = ProfileFactory.initWithSafe(distributionAlbumFragment.profile?.profileFragment)
                    ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumListFragment.profile?.fragments?.profileFragment is Null"),

                distributionStatus = distributionAlbumFragment.distributionStatusList?.mapNotNull {
                    // Entries whose status fragment is null or cannot be parsed by initWithSafe
                    // are left out of the list.
                    DistributionStatus.initWithSafe(it?.distributionStatusFragment)
                } ?: emptyList(),

                releaseDate = distributionAlbumFragment.releaseDate
                    ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumFragment.created is Null"),

                preorderDate = distributionAlbumFragment.preorderReleaseDate,

                // Release Information fields
                albumGenre = distributionAlbumFragment.albumGenre,
                albumSubGenre = distributionAlbumFragment.albumSubGenre,
                language = distributionAlbumFragment.language
                    ?: throw ParsingException.decodingException(fragment.toString(), "DistributionAlbumFragment.language is Null"),

                cLine = distributionAlbumFragment.cline,
                pLine = distributionAlbumFragment.pline,
                upc = distributionAlbumFragment.upc,
                explicit = distributionAlbumFragment.explicit,
                errorMessage = distributionAlbumFragment.error,
            )
        }

        /**
         * Use this where a bad fragment should not stop the caller. The result is nullable, so
         * callers must handle a missing form.
         */
        fun initWithSafe(fragment: DistributionAlbumFragment?): DistributionAlbumForm? =
            AnalyticsManager.runSafelyAndLog {
                // Every failure in initWith, including the ParsingException cases above, happens
                // inside the runSafelyAndLog block.
                initWith(
                    fragment
                )
            }
    }
}
