/*
 * Holds a JSON reply that Moshi maps, carrying a status code, a message, album_id read into
 * trackID, and the featured flag.
 */
package com.galvoto.api.albums.models

import com.squareup.moshi.Json

@Deprecated("Use AlbumsRequestsApollo after Migration")
class ToogleFeatureAlbumResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "album_id")
    val trackID: Int,
    @Json(name = "featured")
    val isFeatured: Boolean
)
