package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.galvoto.models.transactions.Money

/**
 * The user's artist profile for distribution.
 */
@Parcelize
class Artist(
    val name: String?,
    val bio: String?,
    val label: String?,
    val genre: String?,
    val languages: List<String> = emptyList(),
    val trackPricingList: List<Money> = emptyList(),
    val appleArtist: AppleMusicArtist? = null,
    val artist: SpotifyArtistModel? = null
) : Parcelable {
    /** Names the distribution onboarding form reads. */
    val labelName: String?
        get() = label

    val biography: String?
        get() = bio

    /** Id of the artist's default distribution genre. */
    val defaultGenreID: String?
        get() = genre

    val spotifyArtist: SpotifyArtistModel?
        get() = artist

    val appleMusicArtist: AppleMusicArtist?
        get() = appleArtist
}
