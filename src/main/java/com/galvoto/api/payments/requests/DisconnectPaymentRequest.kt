/*
 * Moshi request body that sends only a _token field; NULL holds an instance built with an empty
 * token.
 */
package com.galvoto.api.payments.requests

import com.squareup.moshi.Json

class DisconnectPaymentRequest(@Json(name="_token") val token: String) {
    companion object {
        val NULL = DisconnectPaymentRequest("")
    }
}
