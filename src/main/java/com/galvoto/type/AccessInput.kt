package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the request, while Optional.Present(null) sends an explicit null.
 */
data class AccessInput(
    val date: Optional<java.util.Date?> = Optional.Absent,
    /**
     * The device used to complete a session
     */
    val device: Optional<DeviceInput?> = Optional.Absent,
    val location: Optional<LocationInput?> = Optional.Absent,
)
