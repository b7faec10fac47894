/*
 * Performs the same mapping as BuildFieldsValue and returns the value of a TrackFields entry.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.app.enums.TrackFields

object BuildTrackFieldsValue : Function1<TrackFields, CharSequence> {
    override fun invoke(field: TrackFields) = field.value
}
