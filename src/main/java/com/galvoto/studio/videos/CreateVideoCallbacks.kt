/*
 * Callback that receives a parsed track to associate with a video.
 */
package com.galvoto.studio.videos

import com.galvoto.studio.tracks.api.responses.TrackParsing

@Deprecated("Remove after  Refactor")
interface CreateVideoCallbacks {
    fun associateTrack(track: TrackParsing)
}
