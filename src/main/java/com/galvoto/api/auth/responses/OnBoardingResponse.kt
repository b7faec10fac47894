/*
 * Generic onboarding reply: a status code and message, an optional list of T items, and the
 * current onboarding state.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.app.enums.OnBoardingState
import com.squareup.moshi.Json

class OnBoardingResponse<T> (
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "list") val list: List<T>?= null,
    @Json(name = "current_state") val state: OnBoardingState
)
