package com.galvoto.api.app.enums

import com.squareup.moshi.Json

/**
 * Availability of a track or album: live (ACTIVE) or a draft (PENDING).
 */
enum class AvailabilityStatus {
    @Json(name = "active") ACTIVE,
    @Json(name = "pending") PENDING
}
