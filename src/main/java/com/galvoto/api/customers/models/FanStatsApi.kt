/*
 * Mutable per-fan counters read from JSON; each is nullable, so missing keys stay null.
 */
package com.galvoto.api.customers.models

import com.squareup.moshi.Json

class FanStatsApi(
	@Json(name = "comments") var comments: Int?,
	@Json(name = "likes") var likes: Int?,
	@Json(name = "plays") var plays: Int?,
	@Json(name = "rePosts") var rePosts: Int?,
	@Json(name = "views") var views: Int?
)
