/*
 * Passes each received TrackEncode straight to TrackState.initWith. The consumer keeps no state of
 * its own and does no other work.
 */
package com.galvoto.studio.media

import com.galvoto.api.files.models.TrackEncode
import com.galvoto.content.tracks.models.TrackState
import io.reactivex.rxjava3.functions.Consumer

internal object TrackEncodeConsumer : Consumer<TrackEncode> {
    override fun accept(trackEncode: TrackEncode) {
        TrackState.initWith(trackEncode)
    }
}
