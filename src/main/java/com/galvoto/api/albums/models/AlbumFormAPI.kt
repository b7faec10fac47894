/*
 * Models an album form as JSON that Moshi maps. The root requires an id, general details, selling
 * flags, collaborators, the all-tracks-private flag and a token, while licenses, price, artwork
 * and tracks are optional. Licenses, collaborators and tracks each use their own nested class. The
 * classes only hold data and share no state.
 */
package com.galvoto.api.albums.models

import com.galvoto.api.albums.enums.Role
import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

/**
 * Unqualified TrackAPI below resolves to the nested AlbumFormAPI.TrackAPI, not
 * com.galvoto.api.models.TrackAPI. The general block maps to details and _token maps to token.
 */
@Deprecated("Use AlbumsRequestsApollo after Migration")
class AlbumFormAPI(
    @Json(name = "album_id")
    val id: Int,
    @Json(name = "general")
    val details: DetailsAPI,
    @Json(name = "selling")
    val selling: SellingAPI,
    @Json(name = "licenses")
    val licenses: List<LicenseAPI>? = null,
    @Json(name = "collaborators")
    val collaborators: List<Collaborator>,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "artwork")
    val artwork: AvatarAPI? = null,
    @Json(name = "tracks")
    val tracks: List<TrackAPI>? = null,
    @Json(name = "all_tracks_private")
    val isTracksPrivate: Boolean,
    @Json(name = "_token")
    val token: String
) {

    /**
     * Unlike AlbumAPI.Details, release_date here decodes to a nullable Long rather than a String,
     * and type is read into a required Int named albumType.
     */
    class DetailsAPI(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "tags")
        val tags: List<String>? = null,
        @Json(name = "release_date")
        val releaseDateTime: Long? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "type")
        val albumType: Int
    )

    /**
     * Both flags are typed Int, not Boolean as in AlbumAPI.Availability, so the JSON must supply
     * them as numbers.
     */
    class SellingAPI(
        @Json(name = "is_not_for_sale")
        val isNotForSale: Int,
        @Json(name = "is_private")
        val isPrivate: Int
    )

    /**
     * Only title is required, and the default_amount key is read into amount.
     */
    class LicenseAPI(
        @Json(name = "license_id")
        val licenseId: String? = null,
        @Json(name = "default_amount")
        val amount: Double? = null,
        @Json(name = "title")
        val title: String,
        @Json(name = "license_type")
        val licenseType: String? = null
    )

    /**
     * role_id is decoded straight into the Role enum, and percent is decoded into profitShare.
     */
    class Collaborator(
        @Json(name = "musician_id")
        val id: Int,
        @Json(name = "display_name")
        val displayName: String,
        @Json(name = "role_id")
        val role: Role,
        @Json(name = "percent")
        val profitShare: Double
    )

    /**
     * Every field is nullable and defaults to null, so any subset of these keys decodes.
     */
    class TrackAPI(
        @Json(name = "track_id")
        val trackId: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "release_date")
        val releaseDate: String? = null,
        @Json(name = "artwork")
        val artwork: AvatarAPI? = null,
        @Json(name = "is_private")
        val isPrivate: Boolean? = null
    )
}
