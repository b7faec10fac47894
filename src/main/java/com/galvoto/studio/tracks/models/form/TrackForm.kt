/*
 * Holds the editable state of a track form: a cover-art upload field, a required title input and
 * eight grouped sub-forms, each reached through its DataGroupForm's formGroup. Two companion
 * factories fill it, one from the account's default metadata and selling preferences, the other
 * from a track returned by the API. Both factories store separate beat and song selling
 * preferences in private fields so that resetSellingPreferences can later rewrite the selling
 * group to match the selected track type. Each factory ends by calling checkFilledFields, and
 * callers read the remaining required-field count from missingRequiredFields.
 */
package com.galvoto.studio.tracks.models.form

import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.tracks.enums.VocalGender
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.extensions.daysFromNow
import com.galvoto.global.extensions.toDateServer
import com.galvoto.global.extensions.toStringServerFormat
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.ImageSettings
import com.galvoto.models.tracks.Tag
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.studio.preferences.models.TrackSellingPreferences
import com.galvoto.studio.tracks.api.responses.TrackAsset
import com.galvoto.studio.tracks.api.responses.TrackFormAPI
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.studio.videos.models.Video
import com.galvoto.translations.R

import java.util.Date
import java.util.TimeZone

@Deprecated(message = "Remove after Track Refactor")
class TrackForm : ModelForm {

    /**
     * Stays an empty string unless the form is built from a TrackFormAPI, which supplies the
     * track's token.
     */
    var token: String = ""
    /**
     * Zero unless the form is built from a TrackFormAPI; the preferences-based factory never sets
     * it.
     */
    var trackID = 0
    var isPublished = false
    /**
     * False when the API track has no voloco or contentSharing block, or when its optOut value is
     * null.
     */
    var isVolocoOptOut = false

    var artworkAsset: Asset? = null
    /**
     * Starts with the current user's profile avatar as its image. Building from a TrackFormAPI
     * replaces that avatar with the track's artwork.
     */
    var coverDataUploadArtworkForm: DataUploadArtworkForm = DataUploadArtworkForm(
        id = R.string.lb_cover_art,
        title = LabelData(R.string.lb_add_cover_art),
        avatar = MainUser.user?.profile?.avatar,
        fileSettings = FileSettings(
            id = R.string.lb_cover_art,
            assetFileType = FileType.IMAGE,
            imageSettings = ImageSettings(500, 500, 1500, 1500)
        )
    )

    /**
     * Starts empty and is marked required, so it feeds into missingRequiredFields.
     */
    var titleDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_track_title,
        titleMessage = LabelData(R.string.lb_track_title),
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE
        ),
        isRequired = true
    )

    /**
     * Each group pairs a title and icon with a typed sub-form. The factories write into these
     * sub-forms, and both the counting and re-checking methods walk through them.
     */
    var basicInformationGroupForm = DataGroupForm(
        titleRes = R.string.lb_basic_information,
        iconRes = com.galvoto.designsystem.R.drawable.ic_info_line_24,
        formGroup = TrackBasicInformationForm()
    )

    var filesToDeliverGroupForm = DataGroupForm(
        titleRes = R.string.lb_files_to_deliver,
        iconRes = com.galvoto.designsystem.R.drawable.ic_folder_default_line_24,
        formGroup = FilesToDeliverForm()
    )

    var sellingPreferencesGroupForm = DataGroupForm(
        titleRes = R.string.lb_licenses_and_availability,
        iconRes = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_1_24,
        formGroup = TrackSellingPreferencesForm()
    )

    var freeDownloadOptionsGroupForm = DataGroupForm(
        titleRes = R.string.lb_free_download_options,
        iconRes = com.galvoto.designsystem.R.drawable.ic_download_01_line_24,
        formGroup = FreeDownloadOptionsForm()
    )


    var thirdPartyLoopsGroupForm = DataGroupForm(
        titleRes = R.string.lb_3rd_party_loops_and_samples,
        iconRes = com.galvoto.content.R.drawable.ic_plug_24,
        formGroup = ThirdPartyLoopsForm()
    )

    var lyricsGroupForm = DataGroupForm(
        titleRes = R.string.lb_lyrics, iconRes = com.galvoto.content.R.drawable.ic_lyrics_24,
        formGroup = LyricsForm()
    )

    /**
     * Unlike the groups above, this group and the related-videos group are built without a
     * titleRes.
     */
    var collaboratorsGroupForm = DataGroupForm(
        iconRes = com.galvoto.designsystem.R.drawable.ic_users_01_line_24,
        formGroup = CollaboratorsForm()
    )

    var relatedVideosGroupForm = DataGroupForm(
        iconRes = com.galvoto.designsystem.R.drawable.ic_video_recorder_line_24,
        formGroup = RelatedVideosForm()
    )

    /**
     * Both stay null until a factory assigns them. While they are null, the matching populate
     * method returns without changing the selling group.
     */
    private var songSellingPreferences: TrackSellingPreferences? = null
    private var beatSellingPreferences: TrackSellingPreferences? = null

    /**
     * Adds up the counts reported by the title input and seven of the groups; the lyrics group is
     * left out of the sum. For example, if the title reports 1, basic information reports 2 and
     * every other part reports 0, the result is 3.
     */
    override fun missingRequiredFields(): Int {
        var missing = 0
        missing += titleDataInputForm.missingRequiredFields()
        missing += basicInformationGroupForm.missingRequiredFields()
        missing += filesToDeliverGroupForm.missingRequiredFields()
        missing += sellingPreferencesGroupForm.missingRequiredFields()
        missing += freeDownloadOptionsGroupForm.missingRequiredFields()
        missing += thirdPartyLoopsGroupForm.missingRequiredFields()
        missing += collaboratorsGroupForm.missingRequiredFields()
        missing += relatedVideosGroupForm.missingRequiredFields()
        return missing
    }

    /**
     * Only TrackType.SONG loads the song preferences. Any other selected type falls through to the
     * beat preferences.
     */
    fun resetSellingPreferences() {
        when (basicInformationGroupForm.formGroup.selectedTrackType) {
            TrackType.SONG -> populateSongSellingPreferences()
            else -> populateBeatSellingPreference()
        }
    }

    // Re-evaluates the required fields of every group; the counts are not used here
    private fun checkFilledFields() {
        basicInformationGroupForm.missingRequiredFields()
        sellingPreferencesGroupForm.missingRequiredFields()
        freeDownloadOptionsGroupForm.missingRequiredFields()
        thirdPartyLoopsGroupForm.missingRequiredFields()
        collaboratorsGroupForm.missingRequiredFields()
        relatedVideosGroupForm.missingRequiredFields()
        lyricsGroupForm.missingRequiredFields()
        filesToDeliverGroupForm.missingRequiredFields()
    }

    /**
     * Copies the stored beat preferences into the selling group, treating a null isNotForSale2 as
     * false. The exclusive license is the first license whose type matches the EXCLUSIVE value, or
     * null if there is no match. songPrice is cleared so that a price left over from song
     * preferences does not remain.
     */
    private fun populateBeatSellingPreference() {
        val beatSellingPreferences = beatSellingPreferences ?: return
        with(sellingPreferencesGroupForm.formGroup) {
            this.isPrivate = beatSellingPreferences.isPrivate
            this.isNotForSale = beatSellingPreferences.isNotForSale2 ?: false
            this.licenses = beatSellingPreferences.licenses
            this.exclusiveLicense = beatSellingPreferences.licenses?.firstOrNull {
                it.type == LicenseTypeValue.EXCLUSIVE.value
            }
            this.songPrice = null
        }
    }

    /**
     * Song counterpart of the beat method: it clears exclusiveLicense and takes songPrice from the
     * stored song preferences.
     */
    private fun populateSongSellingPreferences() {
        val songSellingPreferences = songSellingPreferences ?: return
        with(sellingPreferencesGroupForm.formGroup) {
            this.isPrivate = songSellingPreferences.isPrivate
            this.isNotForSale = songSellingPreferences.isNotForSale
            this.licenses = songSellingPreferences.licenses
            this.exclusiveLicense = null
            this.songPrice = songSellingPreferences.price
        }
    }

    companion object {
        /**
         * Fills a form from account defaults. Basic information comes from defaultMetadata,
         * free-download options come only from the beat preferences, and the selling group is then
         * set by resetSellingPreferences for whatever track type the basic-information form holds
         * at that point.
         */
        fun initWith(sellingPreferences: TrackSellingPreferencesResponse): TrackForm {
            return TrackForm().apply {

                // SETTING DEFAULT VALUES FOR INIT
                val releasePlusDate = sellingPreferences.defaultMetadata.releasePlus
                // The release date is computed by daysFromNow from the releasePlus value in the
                // UTC time zone. The same Date is then stored both as an object and as a
                // server-format string.
                val date = releasePlusDate.daysFromNow(TimeZone.getTimeZone("UTC"), 0, 0, 0)
                basicInformationGroupForm.formGroup?.also { group ->
                    group.primaryMood = MainFiltersStore.getMoodByID(
                        sellingPreferences.defaultMetadata.primaryMoodId
                    )
                    group.secondaryMood = MainFiltersStore.getMoodByID(
                        sellingPreferences.defaultMetadata.secondaryMoodId
                    )
                    group.primaryGenre = MainFiltersStore.getGenreByID(
                        sellingPreferences.defaultMetadata.primaryGenreId
                    )
                    // The subgenre is looked up with the primary genre ID together with the
                    // subgenre ID.
                    group.subGenre = MainFiltersStore.getSubGenreByID(
                        sellingPreferences.defaultMetadata.primaryGenreId,
                        sellingPreferences.defaultMetadata.primarySubgenreId
                    )
                    group.description = sellingPreferences.defaultMetadata.description
                    group.releaseDate = date
                    group.releaseDateString = date.toStringServerFormat()
                }
                // These two assignments must come before resetSellingPreferences below; otherwise
                // both populate methods would find null and leave the selling group unchanged.
                beatSellingPreferences = sellingPreferences.beatsSellingPreferences
                songSellingPreferences = sellingPreferences.songsSellingPreferences
                // Null allowGalvoTo, allowSoundCloud or allowTwitter flags become false, while
                // allowComplimentaryDownloads is copied as it is.
                freeDownloadOptionsGroupForm.formGroup?.also { group ->
                    group.allowComplimentaryDownloads =
                        sellingPreferences.beatsSellingPreferences.allowComplimentaryDownloads
                    group.allowGalvoTo =
                        sellingPreferences.beatsSellingPreferences.allowGalvoTo ?: false
                    group.allowSoundCloud =
                        sellingPreferences.beatsSellingPreferences.allowSoundCloud ?: false
                    group.allowTwitter =
                        sellingPreferences.beatsSellingPreferences.allowTwitter ?: false
                    // The downloader requirement is derived from the anonymous-download flag
                    // combined with the email-capture flag.
                    group.requireDownloaderToOption =
                        RequireDownloader.initWith(sellingPreferences.beatsSellingPreferences.allowAnonymousDownloads, sellingPreferences.beatsSellingPreferences.isEmailCapture)
                }


                // Runs after every default is written, so the checks see the fully filled form.
                resetSellingPreferences()
                checkFilledFields()

            }
        }

        /**
         * Fills a form from a track loaded from the API. It copies identity fields, details,
         * selling data, free-download options, loops, collaborators, videos, lyrics and delivered
         * files, then re-checks the required fields.
         */
        fun initWith(trackForm: TrackFormAPI): TrackForm {
            val isVolocoOptedOut =
                trackForm.voloco?.contentSharing?.optOut ?: false

            return TrackForm().apply {
                this.trackID = trackForm.id
                this.isVolocoOptOut = isVolocoOptedOut
                this.token = trackForm.token
                this.isPublished = trackForm.isPublished
                coverDataUploadArtworkForm.avatar = trackForm.artwork
                // A null title becomes an empty string.
                titleDataInputForm.dataInputEditForm.value = trackForm.details.title ?: ""
                val details = trackForm.details
                basicInformationGroupForm.formGroup?.also { group ->
                    group.primaryMood = MainFiltersStore.getMoodByID(details.moodId)
                    group.secondaryMood = MainFiltersStore.getMoodByID(details.secondaryMoodId)
                    group.primaryGenre = MainFiltersStore.getGenreByID(details.genreId)
                    group.subGenre =
                        MainFiltersStore.getSubGenreByID(details.genreId, details.subGenreId)
                    group.description = details.description
                    // A missing releaseDateTime leaves releaseDate null, yet releaseDateString
                    // still falls back to the current date in server format.
                    group.releaseDate = details.releaseDateTime?.toDateServer()
                    val releaseDate = group.releaseDate
                    group.releaseDateString = releaseDate?.toStringServerFormat() ?: Date().toStringServerFormat()
                    group.bpm = details.bpm
                    group.selectedKeyNote = details.keyNote
                    group.selectedTrackType = details.trackType
                    // Each tag string t becomes Tag.initWith("#t", t), so "trap" gives a label of
                    // "#trap" with the value "trap". Null tags give an empty mutable list.
                    group.tags = details.tags?.map {
                        Tag.initWith("#$it", it)
                    }?.toMutableList() ?: mutableListOf()
                }

                // Both preference objects are built from the same API track, using TrackType.ALL
                // for the beat preferences and TrackType.SONG for the song preferences.
                beatSellingPreferences = TrackSellingPreferences.initWith(trackForm, TrackType.ALL)
                songSellingPreferences = TrackSellingPreferences.initWith(trackForm, TrackType.SONG)
                val sellingPreferences = trackForm.selling

                // The group is first set from trackForm.selling and the track's licenses. The
                // populate call inside each branch then overwrites isPrivate, isNotForSale and
                // licenses with the stored preferences. isExcludedFromBulkDiscounts and
                // isExclusiveMakeOfferOnly are not touched by the populate methods and keep the
                // values set here.
                sellingPreferencesGroupForm.formGroup?.also { group ->
                    group.isNotForSale = sellingPreferences.isNotForSale
                    group.isExcludedFromBulkDiscounts =
                        sellingPreferences.isExcludeFromBulkDiscounts
                    group.isPrivate = sellingPreferences.isPrivate
                    group.licenses = trackForm.licenses

                    if (details.trackType == TrackType.SONG) {
                        // Takes the defaultAmount of the first license whose type matches the SONG
                        // value, or null if there is none. populateSongSellingPreferences then
                        // replaces it with the song preferences' price.
                        group.songPrice =
                            trackForm.licenses?.firstOrNull { it.type == LicenseTypeValue.SONG.value }?.defaultAmount
                        populateSongSellingPreferences()
                    } else {
                        group.exclusiveLicense = trackForm.licenses?.firstOrNull {
                            it.type == LicenseTypeValue.EXCLUSIVE.value
                        }
                        // Defaults to false when the track has no exclusive license or its
                        // isOfferOnly is null.
                        group.isExclusiveMakeOfferOnly = trackForm.exclusiveLicense?.isOfferOnly ?: false
                        populateBeatSellingPreference()
                    }
                }

                // Unlike the preferences-based factory, these options are copied from the track's
                // own selling data without null fallbacks.
                freeDownloadOptionsGroupForm.formGroup?.also { group ->
                    group.allowComplimentaryDownloads = sellingPreferences.allowComplimentaryDownloads
                    group.allowGalvoTo = sellingPreferences.allowGalvoTo
                    group.allowSoundCloud = sellingPreferences.allowSoundCloud
                    group.allowTwitter = sellingPreferences.allowTwitter
                    group.requireDownloaderToOption = RequireDownloader.initWith(sellingPreferences.allowAnonymousDownloads, sellingPreferences.isEmailCapture)
                }

                // Each list is cleared before its API entries are added, so it holds exactly the
                // API contents rather than appending to any defaults. hasThirdPartyLoops is true
                // only when at least one sample exists.
                thirdPartyLoopsGroupForm.formGroup?.also { form ->
                    form.hasThirdPartyLoops = trackForm.thirdPartySamples.isNotEmpty()
                    form.thirdPartyLoops.clear()
                    form.thirdPartyLoops.addAll(trackForm.thirdPartySamples.map { form ->
                        ThirdPartyLoopForm(form.title, form.source)
                    })
                }

                collaboratorsGroupForm.formGroup?.also { form ->
                    form.collaborators.clear()
                    // Each API collaborator keeps its role ID, profit share and publishing value
                    // alongside a MusicianCollaborator built from it.
                    form.collaborators.addAll(trackForm.collaborators.map {
                        TrackCollaboratorForm(
                            MusicianCollaborator.initWith(it),
                            it.roleId,
                            it.profitShare,
                            it.publishing
                        )
                    })
                }

                relatedVideosGroupForm.formGroup?.also { form ->
                    form.videos.clear()
                    // Videos for which Video.initWith returns null are dropped.
                    form.videos.addAll(trackForm.relatedVideos.mapNotNull { Video.initWith(it) })
                }

                lyricsGroupForm.formGroup?.also { form ->
                    form.vocalGender = details.vocalGenre ?: VocalGender.MALE
                    form.lyrics = details.lyrics
                }

                // Each slot takes the first asset of its file type: MAIN_FILE fills
                // untaggedWavOrMP3, TRACK_STEMS fills trackStems and CUSTOM_STREAMING_FILE fills
                // taggedMP3. A type with no asset leaves its slot null, and any later assets of
                // the same type are ignored.
                filesToDeliverGroupForm.formGroup?.also { form ->
                    form.untaggedWavOrMP3 =
                        trackForm.files.assets.firstOrNull { it.fileType == TrackAsset.FileType.MAIN_FILE }
                            ?.createAsset()
                    form.trackStems =
                        trackForm.files.assets.firstOrNull { it.fileType == TrackAsset.FileType.TRACK_STEMS }
                            ?.createAsset()
                    form.taggedMP3 = trackForm.files.assets.firstOrNull {
                        it.fileType == TrackAsset.FileType.CUSTOM_STREAMING_FILE
                    }?.createAsset()
                }

                // Runs last so every group is checked against the values just loaded.
                checkFilledFields()
            }
        }
    }
}
