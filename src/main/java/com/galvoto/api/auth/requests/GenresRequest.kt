/*
 * Request body sending a list of integer genre ids under the genre_list key.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class GenresRequest(
    @Json(name = "genre_list")
    val list: List<Int>
)
