/*
 * Names a piece of content and its content type for JSON bodies.
 */
package com.galvoto.api.files.requests

import com.squareup.moshi.Json

class Content(@Json(name = "name") val name: String,
                    @Json(name = "contentType") val contentType: String)
