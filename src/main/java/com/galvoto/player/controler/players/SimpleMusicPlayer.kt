/*
 * Base player without ad handling: it reports IDLE, attaches the plain PlayerListener, and creates
 * its dispatcher in init. It takes every playback behaviour unchanged from BasePlayer.
 */
package com.galvoto.player.controler.players

import android.content.Context
import com.galvoto.player.controler.PlayerDispatcher
import com.galvoto.player.controler.listeners.PlayerListener
import com.galvoto.player.models.PlayerState

class SimpleMusicPlayer internal constructor(context: Context, applicationName: String) : BasePlayer(context, applicationName) {

    companion object {
        private const val TAG = "SIMPLE_MUSIC_PLAYER"
    }

    override val playerDispatcher: PlayerDispatcher
    override val tagName: String

    init {
        onPlayerStateChangedObservable.onNext(PlayerState.IDLE)
        exoPlayer.addListener(PlayerListener(this))
        playerDispatcher = PlayerDispatcher(this)
        tagName = TAG
    }
}
