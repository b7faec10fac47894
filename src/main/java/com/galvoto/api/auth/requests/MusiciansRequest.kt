/*
 * Request body sending integer musician ids as a JSON array under musician_list.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class MusiciansRequest(
    @Json(name = "musician_list")
    val list: List<Int>
)
