/*
 * Holds a one-time token with its member id and validity flag.
 */
package com.galvoto.api.models

import com.squareup.moshi.Json

class OneTimeTokenAPI(@Json(name = "memberId") val memberId: String,
                      @Json(name = "token") val token: String,
                      @Json(name = "valid") val isValid: Boolean)
