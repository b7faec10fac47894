/*
 * Licence terms for one track, nested in create and counter requests; publishing_percent is
 * optional and defaults to null.
 */
package com.galvoto.api.negotiations.requests

import com.squareup.moshi.Json

class TrackRequest(
        @Json(name = "track_id") val id: Int,
        @Json(name = "license_id") val licenseId: Int,
        @Json(name = "license_type") val licenseType: Int,
        @Json(name = "publishing_percent") val percentage: Int? = null

) {}
