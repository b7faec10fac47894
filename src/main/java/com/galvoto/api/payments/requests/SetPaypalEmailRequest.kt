/*
 * Moshi request body that sends a PayPal email together with _token; NULL is built with both
 * fields empty.
 */
package com.galvoto.api.payments.requests

import com.squareup.moshi.Json

class SetPaypalEmailRequest(
        @Json(name = "email") val email: String,
        @Json(name="_token") val token: String) {

    companion object {
        val NULL = SetPaypalEmailRequest("","")
    }
}
