/*
 * Response to toggling a license, returning a code, a message and the license's resulting
 * is_enabled state.
 */
package com.galvoto.api.licenses.response

import com.squareup.moshi.Json

@Deprecated("Use ContractsRequestsApollo after migration is complete")
class ToggleLicenseAvailabilityResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "is_enabled")
    val isEnabled: Boolean
)
