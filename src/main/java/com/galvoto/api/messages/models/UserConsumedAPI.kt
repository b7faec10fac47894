/*
 * Moshi model of one user's consumed flag, keyed by userId, as listed in MessageAPI.users.
 */
package com.galvoto.api.messages.models

import com.squareup.moshi.Json

class UserConsumedAPI(
    @Json(name = "userId")
    val userId: Int,

    @Json(name = "consumed")
    var isConsumed: Boolean
)
