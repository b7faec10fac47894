/*
 * RxJava error callback for a track position update that writes a debug log naming the track id
 * given at construction.
 */
package com.galvoto.content.tracks

import android.util.Log

internal class OnItemMoveErrorConsumer(private val id: String) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The thrown error is not read here, so the log line carries only the id.
        Log.d("TRACKS_REV_FRAG", "onItemMove::setInventoryTrackPosition::error - trackID: $id")
    }
}
