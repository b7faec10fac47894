/*
 * Request body sending integer tag ids as a JSON array under tag_list.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class TagsRequest(
    @Json(name = "tag_list")
    val list: List<Int>
)
