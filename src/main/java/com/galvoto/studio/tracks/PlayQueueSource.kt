/*
 * Supplies play-queue tracks for generic SuperParams. It fetches them through TracksOldRequests
 * and keeps only the tracks that PlayableTracksFilter lets through.
 */
package com.galvoto.studio.tracks

import com.galvoto.api.SuperParams
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.Track

import io.reactivex.rxjava3.core.Single

internal object PlayQueueSource : (SuperParams)-> Single<List<Track>> {
    override fun invoke(params: SuperParams): Single<List<Track>> {
        // Params of any other type produce an empty list without making a request.
        if (params !is TracksOldRequests.Params)
            return Single.just(emptyList())
        return TracksOldRequests.getTracks(params).map (PlayableTracksFilter)
    }
}
