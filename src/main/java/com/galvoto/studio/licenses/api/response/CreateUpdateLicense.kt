/*
 * Response holding a code, a message, and the license read from the "metadata_form" key.
 */
package com.galvoto.studio.licenses.api.response

import com.galvoto.models.licenses.License
import com.squareup.moshi.Json

class CreateUpdateLicense(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "metadata_form") val license: License
)
