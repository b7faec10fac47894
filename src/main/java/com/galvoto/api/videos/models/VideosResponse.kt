/*
 * Moshi-mapped response pairing a status code and a message with a mutable list of VideoAPI
 * entries.
 */
package com.galvoto.api.videos.models

import com.galvoto.api.models.VideoAPI
import com.squareup.moshi.Json

class VideosResponse(
	
	@Json(name = "code")
	val code: Int,
	
	@Json(name = "message")
	val message: String,
	
	@Json(name = "list")
	val list: MutableList<VideoAPI>
	
)
