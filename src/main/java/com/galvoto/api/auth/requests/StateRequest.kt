/*
 * Request body holding a single required state string under the state key.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class StateRequest(
    @Json(name = "state")
    val state: String
)
