package com.galvoto.api.transactions.models

import com.galvoto.api.auth.responses.ProfileAPI
import com.squareup.moshi.Json

/**
 * The buyer's account; source tells where it was made (e.g. VOLOCO), type its kind otherwise.
 */
class CustomerAccountAPI(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String? = null,
    @Json(name = "source") val source: String? = null,
    @Json(name = "profile") val profile: ProfileAPI? = null,
    @Json(name = "username") val userName: String? = null,
    @Json(name = "profile_uri") val profileUri: String? = null
)
