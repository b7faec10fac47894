/*
 * Moshi-mapped video record read from the "ID" and "objectID" keys, with optional details and
 * stats and a nested RelatedObjects block holding the video's tracks and a separate count of them.
 */
package com.galvoto.studio.videos.api.response

import com.galvoto.models.Stats
import com.galvoto.models.videos.VideoDetails
import com.galvoto.studio.tracks.api.responses.TrackParsing
import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class VideoParsing(
    @Json(name = "ID")
    val id: Int,
    @Json(name = "objectID")
    var objectIdD: Int,
    @Json(name = "details")
    var details: VideoDetails?,
    @Json(name = "related_objects")
    var relatedObjects: RelatedObjects?,
    @Json(name = "stats")
    var stats: Stats?
) {

    class RelatedObjects(
        @Json(name = "tracks")
        var tracks: List<TrackParsing>?,
        @Json(name = "count")
        var count: Count?
    ) {

        companion object {
            /**
             * Empty value for callers that need a non-null block: an empty track list and a track
             * count of zero.
             */
            val NULL = RelatedObjects(listOf(), Count(0))
        }

        /**
         * Read from the "tracks" key inside the "count" object, so it is not computed from the
         * size of the tracks list.
         */
        class Count(
            @Json(name = "tracks")
            var tracksCounter: Int
        )
    }

}
