/*
 * Pairs a currency string with a numeric amount stored as a Double.
 */
package com.galvoto.api.promote.models

import com.squareup.moshi.Json

class MoneyAPI(@Json(name = "currency") val currency: String, @Json(name = "amount") val amount: Double) {
}
