/*
 * Holds the state of an album being created or edited, split into basic information, tracks,
 * selling preferences and collaborators sub-forms, and converts between that state and the API
 * models. The companion builds a form either from the account's default selling preferences or
 * from an existing AlbumFormAPI, and turns a finished form back into an AlbumFormRequest. Beat and
 * song selling preferences are both kept privately, so resetSellingPreferences can refill
 * sellingPreferencesForm from whichever set matches the selected album type. missingRequiredFields
 * sums a title check with the counts of all four sub-forms.
 */
package com.galvoto.studio.albums.forms

import com.galvoto.api.albums.models.AlbumFormAPI
import com.galvoto.api.albums.responses.AlbumFormRequest
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.api.models.AvatarAPI
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.daysFromNow
import com.galvoto.global.extensions.toDateServer
import com.galvoto.global.extensions.toStringServerFormatV3
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.licenses.License
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.Tag
import com.galvoto.studio.albums.models.AlbumSellingPreferences
import com.galvoto.studio.preferences.api.response.AlbumSellingPreferencesResponse
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.studio.tracks.models.Track
import java.util.TimeZone

@Deprecated(message = "Use AlbumForm from Content module")
class AlbumForm : ModelForm {

    companion object {

        /**
         * Builds a new form from account defaults: the release date comes from daysFromNow applied
         * to releasePlus in UTC, and the description is copied from the default metadata.
         */
        fun initWith(sellingPreferences: AlbumSellingPreferencesResponse): AlbumForm {

            val form = AlbumForm()

            sellingPreferences.defaultMetadata.let {

                //release date
                val releaseDate = it.releasePlus.daysFromNow(TimeZone.getTimeZone("UTC"), 0, 0, 0)

                //set release date
                form.basicInformationForm.releaseDate = releaseDate
                //set description
                form.basicInformationForm.description = it.description
            }

            //set album selling preferences
            form.beatSellingPreferences = sellingPreferences.beatsSellingPreferences
            form.songSellingPreferences = sellingPreferences.songsSellingPreferences
            // Must run after both preference fields are assigned. A fresh form's selectedAlbumType
            // is the AlbumInformationForm default BEAT, so the beat preferences are the ones
            // copied into sellingPreferencesForm here.
            form.resetSellingPreferences()

            return form
        }

        /**
         * Builds a form from a saved album. A null response returns an empty form with default
         * values instead of failing.
         */
        fun initWith(albumAPI: AlbumFormAPI?): AlbumForm {

            val form = AlbumForm()

            if (albumAPI == null) return form

            form.albumId = albumAPI.id
            form.albumTitle = albumAPI.details.title
            form.artwork = Avatar.initWithSafe(albumAPI.artwork)
            // A null token becomes an empty string, matching the non-null token field.
            form.token = albumAPI?.token ?: ""

            //details
            albumAPI.details.let { detail ->

                //basic information
                form.basicInformationForm.apply {
                    selectedAlbumType = AlbumType.initWith(detail.albumType)
                    releaseDate = detail.releaseDateTime?.toDateServer()
                    description = detail.description
                    // Each tag string gives a Tag whose first argument has a '#' prefix, e.g.
                    // "rock" gives Tag.initWith("#rock", "rock"). Null tags give an empty list.
                    tags = detail.tags?.map { Tag.initWith("#$it", it) }
                        ?.toMutableList() ?: mutableListOf()
                }

                //tracks
                form.listTracksForm.apply {
                    // Tracks for which Track.initWith returns null are dropped.
                    tracks = albumAPI.tracks?.mapNotNull { Track.initWith(it) }
                        ?.toMutableList() ?: mutableListOf()
                }

                //selling preferences for album
                form.beatSellingPreferences = AlbumSellingPreferences.initWith(
                    albumFormAPI = albumAPI, albumType = AlbumType.BEAT
                )

                // Both preference sets come from the same response, so a later type switch through
                // resetSellingPreferences has data for either type.
                form.songSellingPreferences = AlbumSellingPreferences.initWith(
                    albumFormAPI = albumAPI, albumType = AlbumType.SONG
                )

                albumAPI.selling.let {
                    form.sellingPreferencesForm.apply {
                        // The API sends these flags as integers. Any non-zero value means true.
                        isNotForSale = it.isNotForSale != 0
                        isPrivate = it.isPrivate != 0
                    }
                }

                // Compares the raw type value with SONG's value. Every other value, including an
                // unrecognised one, takes the beat branch.
                if (detail.albumType == AlbumType.SONG.value) {
                    form.sellingPreferencesForm.apply {
                        //song price
                        songPrice = albumAPI.price
                    }
                    // Overwrites isPrivate, isNotForSale, licenses and songPrice with the stored
                    // song preferences. The values set just above from the response survive only
                    // when songSellingPreferences is null.
                    form.populateSongSellingPreferences()
                } else {
                    form.sellingPreferencesForm.apply {
                        //licenses
                        licenses = albumAPI?.licenses?.map { License.initWith(it) }
                    }
                    // Overwrites isPrivate and licenses and clears songPrice, but keeps
                    // isNotForSale from the response flags.
                    form.populateBeatSellingPreference()
                }

                //albums collaborators
                form.collaboratorsForm.apply {
                    //clean the collaborator to sanitize previous form instances
                    collaborators.clear()
                    //add all collaborators
                    collaborators.addAll(albumAPI.collaborators.map {
                        // Each collaborator's profile is built from its id and display name only.
                        AlbumCollaboratorForm(
                            user = MusicianCollaborator(
                                profile = Profile.initWith(it.id, it.displayName)
                            ),
                            role = it.role,
                            profitShare = it.profitShare
                        )
                    })
                }
            }

            return form
        }

        /**
         * Converts a form into the save request. isFeatured is always 0 and isDraft is always
         * false.
         */
        fun initWith(albumForm: AlbumForm): AlbumFormRequest {

            // Stays 0.0 unless the album is a SONG, licenses is non-null and songPrice is set.
            var albumPrice = 0.0

            val basicInformation = albumForm.basicInformationForm
            //selling preferences
            val sellingPreferences = albumForm.sellingPreferencesForm
            //collaborators for the album
            val albumCollaborators = albumForm.collaboratorsForm
            //tracks for the album
            val listTracksForm = albumForm.listTracksForm

            val isNotForSale = sellingPreferences.isNotForSale
            val isPrivate = sellingPreferences.isPrivate
            val albumTitle = albumForm.albumTitle
            val tags = basicInformation.tags.map { it.tagClean }
            // A null release date stays null in the request.
            val releaseDate = basicInformation.releaseDate?.toStringServerFormatV3()
            val description = basicInformation.description
            val albumType = basicInformation.selectedAlbumType.value

            val albumDetails = AlbumFormRequest.Details(
                title = albumTitle.orEmpty(),
                tags = tags,
                releaseDate = releaseDate,
                description = description,
                albumType = albumType
            )

            val albumSelling = AlbumFormRequest.Selling(
                isNotForSale = isNotForSale,
                isPrivate = isPrivate,
                isFeatured = 0
            )

            // Null licenses give null licenses in the request. For a song album, the first
            // license's defaultAmount is changed in place on the form's License object, e.g.
            // songPrice 4.99 sets that license to 4.99 and albumPrice to 4.99, while a null
            // songPrice sets it to 0.0.
            val albumLicenses = sellingPreferences.licenses?.let { licenses ->

                //if the album is 'song' add the default amount from the sellingPreferences.songPrice
                if (albumDetails.albumType == AlbumType.SONG.value) {
                    licenses.firstOrNull()?.let {
                        it.defaultAmount = sellingPreferences.songPrice
                            ?: 0.0
                    }
                    sellingPreferences.songPrice?.let {
                        albumPrice = it
                    }
                }
                licenses.map {
                    AlbumFormRequest.License(
                        licenseId = it.id.toString(),
                        defaultAmount = it.defaultAmount,
                        type = it.title,
                        usageType = it.type,
                    )
                }
            }

            // Entries that are not an AlbumCollaboratorForm, or that lack a user or a role, are
            // skipped without error.
            val collaborators = albumCollaborators.collaborators.mapNotNull {

                val collaborator = it as? AlbumCollaboratorForm ?: return@mapNotNull null
                val user = collaborator.user ?: return@mapNotNull null
                val role = collaborator.role ?: return@mapNotNull null

                AlbumFormRequest.Collaborator(
                    id = user.idV2,
                    name = user.displayName,
                    role = role,
                    profitShare = collaborator.profitShare
                )
            }

            // A null artwork gives a null artwork in the request.
            val albumAvatar = albumForm.artwork?.let {
                AvatarAPI(
                    thumb = it.thumb,
                    default = it.default,
                    original = it.original,
                    url = it.url,
                    key = it.key
                )
            }

            // Each track id is sent as a string. isHidden is null when the track has no
            // availability.
            val tracks = listTracksForm.tracks.map { track ->
                AlbumFormRequest.Track(
                    id = track.id.toString(),
                    title = track.title,
                    releaseDateTime = track.details.releaseDate,
                    artwork = track.details.artwork?.let {
                        AvatarAPI(
                            thumb = it.thumb,
                            default = it.default,
                            original = it.original,
                            url = it.url,
                            key = it.key
                        )
                    },
                    isHidden = track.details.availability?.isPrivate
                )
            }

            return AlbumFormRequest(
                studioAlbumId = albumForm.albumId,
                details = albumDetails,
                selling = albumSelling,
                licenses = albumLicenses,
                collaborators = collaborators,
                price = albumPrice,
                artwork = albumAvatar,
                tracks = tracks,
                isDraft = false,
                token = albumForm.token
            )
        }
    }

    /**
     * Does nothing when no beat preferences are stored. Otherwise it clears songPrice, which the
     * request uses only for song albums.
     */
    private fun populateBeatSellingPreference() {
        beatSellingPreferences?.let {
            sellingPreferencesForm.apply {
                isPrivate = it.isPrivate
                licenses = it.licenses
                songPrice = null
            }
        }
    }

    /**
     * Does nothing when no song preferences are stored. Otherwise it copies all four selling
     * values, including the price.
     */
    private fun populateSongSellingPreferences() {
        songSellingPreferences?.let {
            sellingPreferencesForm.apply {
                isPrivate = it.isPrivate
                isNotForSale = it.isNotForSale
                licenses = it.licenses
                songPrice = it.price
            }
        }
    }

    /**
     * Selling preferences for the different album types (BEAT or SONGS)
     * the ultimate responsible to keep this data (selling preferences) for every type
     * is the Album to be able to re set the sellingPreferences as the user
     * clicks the different album types
     */
    private var beatSellingPreferences: AlbumSellingPreferences? = null
    /**
     * Both start null and are filled only by the companion's initWith builders.
     */
    private var songSellingPreferences: AlbumSellingPreferences? = null

    /**
     * Album Id
     */
    var albumId: Int = 0

    /**
     * Artwork for the album
     */
    var artwork: Avatar? = null

    /**
     * artwork asset for the album
     */
    var artworkAsset: Asset? = null

    /**
     * internal title to be able sync upcoming changes to server or when initialized from the API objects
     */
    var albumTitle: String? = null

    /**
     * Token of the album, sent back with the album request
     */
    var token: String = ""

    /**
     * Each sub-form adds its own count. For example, a blank title and a blank description give at
     * least 2.
     */
    override fun missingRequiredFields(): Int {
        var currentErrors = 0

        if (albumTitle.isNullOrBlank()) {
            currentErrors++
        }

        //add basic information form errors count
        currentErrors += basicInformationForm.missingRequiredFields()
        //add tracks form errors count
        currentErrors += listTracksForm.missingRequiredFields()
        //add sellings form errors count
        currentErrors += sellingPreferencesForm.missingRequiredFields()
        //add collaborators form errors count
        currentErrors += collaboratorsForm.missingRequiredFields()

        return currentErrors
    }

    /**
     * Basic album information detail
     */
    var basicInformationForm = AlbumInformationForm()

    /**
     * The list of tracks to include into the album
     */
    var listTracksForm = ListTracksForm()

    /**
     * The selling preferences for the album
     */
    var sellingPreferencesForm = AlbumSellingPreferencesForm()

    /**
     * Collaborators for this album
     */
    var collaboratorsForm = AlbumCollaboratorsForm()

    /**
     * Refills sellingPreferencesForm for the selected type. SONG uses the song set and every other
     * type uses the beat set. If the matching set is null, the form keeps its current values.
     */
    fun resetSellingPreferences() {
        when (basicInformationForm.selectedAlbumType) {
            AlbumType.SONG -> {
                //song
                populateSongSellingPreferences()
            }
            else -> {
                //default beat
                populateBeatSellingPreference()
            }
        }
    }

    /**
     * Assigns a new empty list rather than clearing the old one, so references to the previous
     * list keep their contents.
     */
    fun resetTracks() {
        listTracksForm.tracks = mutableListOf()
    }
}
