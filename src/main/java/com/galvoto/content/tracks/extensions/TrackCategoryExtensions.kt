/*
 * Maps each model track category to the generated TrackCategory of the same name, except UNKNOWN,
 * which becomes UNKNOWN__.
 */
package com.galvoto.content.tracks.extensions

import com.galvoto.type.TrackCategory

/**
 * There is no else branch, so adding a model category breaks compilation until it gets its own
 * branch.
 */
fun com.galvoto.models.tracks.TrackCategory.getTrackCategoryGraphql() = when (this) {
    com.galvoto.models.tracks.TrackCategory.SONG     -> TrackCategory.SONG
    com.galvoto.models.tracks.TrackCategory.BEAT     -> TrackCategory.BEAT
    com.galvoto.models.tracks.TrackCategory.CHORUS   -> TrackCategory.CHORUS
    com.galvoto.models.tracks.TrackCategory.TOP_LINE -> TrackCategory.TOP_LINE
    com.galvoto.models.tracks.TrackCategory.VOCAL    -> TrackCategory.VOCAL
    com.galvoto.models.tracks.TrackCategory.UNKNOWN  -> TrackCategory.UNKNOWN__
}
