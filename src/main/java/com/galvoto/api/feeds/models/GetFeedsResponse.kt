/*
 * Holds one page of the feed response: the status code and message, the list_pointer value and the
 * feed items decoded as FeedAPI.
 */
package com.galvoto.api.feeds.models

import com.squareup.moshi.Json

class GetFeedsResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "list_pointer")
    val pointer: Int,
    @Json(name = "feed_stream")
    val feeds: List<FeedAPI>
)
