/*
 * Request body carrying an ID and an amount; the defaults are -1 and 0.0.
 */
package com.galvoto.studio.licenses.api.request

import com.squareup.moshi.Json

class ApplyDefaultPriceRequest(@Json(name = "ID") val id: Int = -1, @Json(name = "amount") val amount: Double = 0.0)
