/*
 * Onboarding reply that carries no list: only a status code, a message and the current onboarding
 * state.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.app.enums.OnBoardingState
import com.squareup.moshi.Json

class OnBoardingSimpleResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "current_state") val state: OnBoardingState
)
