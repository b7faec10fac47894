package com.galvoto.api.search.models

import com.galvoto.api.models.MusicianAPI
import com.galvoto.api.models.StatsAPI
import com.squareup.moshi.Json

/**
 * Parts of a search answer; MusicianDetails is a member hit: the musician and their stats.
 */
class SearchResponse {
    class MusicianDetails(
        @Json(name = "musician") val musician: MusicianAPI? = null,
        @Json(name = "stats") val stats: StatsAPI? = null
    )
}
