/*
 * Moshi response that carries a status code, a message and a redirect_url string.
 */
package com.galvoto.api.payments.responses

import com.squareup.moshi.Json

class ConnectPaymentResponse(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
        @Json(name = "redirect_url") val redirectUrl: String) {}
