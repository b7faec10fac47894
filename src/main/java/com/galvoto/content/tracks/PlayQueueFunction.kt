package com.galvoto.content.tracks

import com.galvoto.api.SuperParams
import com.galvoto.models.player.Playable
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import io.reactivex.rxjava3.core.Single

internal object PlayQueueFunction : (SuperParams) -> Single<List<Playable>> {
    /**
     * Loads the tracks for the given params and maps them to playable items
     */
    override fun invoke(superParams: SuperParams): Single<List<Playable>> {
        // Any other params type yields an empty queue instead of an error.
        return if (superParams is TracksRequestsApollo.Params) {
            TracksRequestsApollo.getTracks(superParams)
                .map(PlayQueueMapper)
        } else {
            Single.just(listOf())
        }
    }
}
