/*
 * RxJava success callback for a track position update that writes a debug log naming the track id
 * given at construction.
 */
package com.galvoto.content.tracks

import android.util.Log

internal class OnItemMoveNextConsumer(private val id: String) : io.reactivex.rxjava3.functions.Consumer<String> {
    override fun accept(trackId: String) {
        // The message is built from the constructor id, not from the emitted trackId parameter.
        Log.d("TRACKS_REV_FRAG", "onItemMove::setInventoryTrackPosition::success - trackID: $id")
    }
}
