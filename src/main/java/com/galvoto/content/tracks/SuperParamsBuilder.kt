/*
 * Sets paging in place on a TracksRequestsApollo.Params: page to -1 and size to 20.
 */
package com.galvoto.content.tracks

import com.galvoto.studioapi.tracks.TracksRequestsApollo

internal object SuperParamsBuilder : (TracksRequestsApollo.Params) -> Unit {
    override fun invoke(superParams: TracksRequestsApollo.Params) {
        superParams.page = -1
        superParams.size = 20
    }
}
