/*
 * Moshi model for a disconnect response carrying a code and a path.
 */
package com.galvoto.api.models

import com.squareup.moshi.Json

class DisconnectVolocoResponseAPI(
        @Json(name = "code") val code: String,
        @Json(name = "path") val path: String
)
