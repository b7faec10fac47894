/*
 * Converts the distribution artist form into the ArtistInput for the API. It throws AppExceptions
 * with CODE_ERROR_INVALID_PARAMS when no genre can be resolved. Apple id, bio and Spotify artist
 * are sent Absent when null, while genre, label and name are passed as required values.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.onboarding.distribution.models.DataDistributionArtistForm
import com.galvoto.studio.creation.models.requestextensions.account.getArtistInput
import com.galvoto.translations.R
import com.galvoto.type.ArtistInput
import com.galvoto.type.LabelInput

fun DataDistributionArtistForm.getArtistInput(): ArtistInput {
    // The genre id is read from genres at the first selected index. With no selection,
    // AppExceptions is thrown before any lookup.
    val genre = genres[
        genreDataSelectForm.selectedIndexes.firstOrNull() ?: throw AppExceptions(
            GalvoToException.CODE_ERROR_INVALID_PARAMS,
            "getArtistInput",
            R.string.lb_something_went_wrong,
            "getArtistInput.selectedIndexes.firstOrNull() is null"
        )
    ].id
    // A blank Apple id counts as none, so appleId is sent Absent instead of an empty
    // string.
    val appleMusicLink = if (appleArtist.id.isNullOrBlank()) null else appleArtist.id
    // The Spotify artist is converted only when it has a name; otherwise spotifyArtist is sent
    // Absent.
    val spotifyArtistInput = if (spotifyArtist.name != null) spotifyArtist.getArtistInput() else null

    // genre is checked for null again because the selected entry's id may itself be null, and a
    // separate message names that case.
    return ArtistInput(
        appleId = Optional.presentIfNotNull(value = appleMusicLink),
        bio = Optional.presentIfNotNull(value = biographyDataInputForm.dataInputEditForm.value),
        genre = genre ?: throw AppExceptions(
            GalvoToException.CODE_ERROR_INVALID_PARAMS,
            "getArtistInput",
            R.string.lb_something_went_wrong,
            "getArtistInput.genre is null"
        ),
        label = LabelInput(
            name = labelDataInputForm.dataInputEditForm.value
        ),
        name = nameDataInputForm.sanitizedValue,
        spotifyArtist = Optional.presentIfNotNull(value = spotifyArtistInput)
    )
}
