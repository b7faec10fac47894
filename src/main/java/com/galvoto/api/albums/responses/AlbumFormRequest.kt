/*
 * Holds one album form save as a Moshi-mapped body. The top-level class carries the album's id,
 * the draft flag and the form token, and nests one Details and one Selling object plus lists of
 * licences, collaborators and tracks. @Json renames every property to its snake_case key, so
 * Kotlin names can differ from wire names.
 */
package com.galvoto.api.albums.responses

import com.galvoto.api.albums.enums.Role
import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

/**
 * The album form as the legacy (REST) album editor saves it; the names are those AlbumFormAPI
 * reads back.
 */
class AlbumFormRequest(
    @Json(name = "album_id") val studioAlbumId: Int,
    @Json(name = "general") val details: Details,
    @Json(name = "selling") val selling: Selling,
    @Json(name = "licenses") val licenses: List<License>? = null,
    @Json(name = "collaborators") val collaborators: List<Collaborator>,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "artwork") val artwork: AvatarAPI? = null,
    @Json(name = "tracks") val tracks: List<Track>,
    @Json(name = "is_draft") val isDraft: Boolean,
    @Json(name = "_token") val token: String
) {
    /**
     * albumType goes out as a plain Int under "type", not as an enum.
     */
    class Details(
        @Json(name = "title") val title: String,
        @Json(name = "tags") val tags: List<String>,
        @Json(name = "release_date") val releaseDate: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "type") val albumType: Int
    )

    /**
     * isFeatured is an Int under "is_featured", while the other two flags are Booleans.
     */
    class Selling(
        @Json(name = "is_not_for_sale") val isNotForSale: Boolean,
        @Json(name = "is_private") val isPrivate: Boolean,
        @Json(name = "is_featured") val isFeatured: Int
    )

    /**
     * type is written under "title", and usageType under "license_type".
     */
    class License(
        @Json(name = "license_id") val licenseId: String,
        @Json(name = "default_amount") val defaultAmount: Double? = null,
        @Json(name = "title") val type: String? = null,
        @Json(name = "license_type") val usageType: String? = null
    )

    /**
     * role is written under "role_id" through whatever adapter the Moshi instance has for Role.
     */
    class Collaborator(
        @Json(name = "musician_id") val id: Int,
        @Json(name = "display_name") val name: String? = null,
        @Json(name = "role_id") val role: Role,
        @Json(name = "percent") val profitShare: Double
    )

    /**
     * isHidden is written under "is_private". releaseDateTime is a String, so the caller must
     * format it before building the object.
     */
    class Track(
        @Json(name = "track_id") val id: String,
        @Json(name = "title") val title: String,
        @Json(name = "release_date") val releaseDateTime: String? = null,
        @Json(name = "artwork") val artwork: AvatarAPI? = null,
        @Json(name = "is_private") val isHidden: Boolean? = null
    )
}
