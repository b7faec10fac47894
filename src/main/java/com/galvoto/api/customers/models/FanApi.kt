/*
 * Pairs a profile with its fan statistics; neither field is nullable.
 */
package com.galvoto.api.customers.models

import com.galvoto.api.auth.responses.ProfileAPI
import com.squareup.moshi.Json

class FanApi (
	@Json(name = "profile") val profile: ProfileAPI,
	@Json(name = "stats") val stats: FanStatsApi
)
