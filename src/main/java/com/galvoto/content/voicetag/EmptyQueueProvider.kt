/*
 * A queue-provider function that ignores its SuperParams and at once emits an empty Playable list.
 */
package com.galvoto.content.voicetag

import com.galvoto.api.SuperParams
import com.galvoto.models.player.Playable
import io.reactivex.rxjava3.core.Single

internal object EmptyQueueProvider : (SuperParams) -> Single<List<Playable>> {
    override fun invoke(params: SuperParams): Single<List<Playable>> {
        return Single.just(emptyList())
    }
}
