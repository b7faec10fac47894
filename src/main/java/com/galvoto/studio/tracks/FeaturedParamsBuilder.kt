/*
 * Sets the given track id on a PostParams request, so an instance can be passed wherever a
 * PostParams setup callback is expected.
 */
package com.galvoto.studio.tracks

import com.galvoto.api.tracks.TracksRequests.PostParams

internal class FeaturedParamsBuilder(private val trackId: Int) : (PostParams)->Unit {
    override fun invoke(params: PostParams) {
        params.id = trackId
    }
}
