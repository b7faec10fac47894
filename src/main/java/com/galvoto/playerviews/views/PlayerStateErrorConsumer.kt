/*
 * Logs errors from PlayButton's state subscription under PlayButton's tag.
 */
package com.galvoto.playerviews.views

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

internal object PlayerStateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e(PlayButton.TAG, "Error", t)
    }
}
