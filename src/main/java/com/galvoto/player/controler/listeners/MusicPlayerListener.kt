/*
 * Extends PlayerListener with handling tied to MusicPlayer's isAdPlaying flag. After the base
 * handling runs, an automatic track change, the end of playback or a playback error while the flag
 * is set calls finishAndContinuePlaying.
 */
package com.galvoto.player.controler.listeners

import com.galvoto.global.extensions.logD
import com.galvoto.player.controler.players.MusicPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class MusicPlayerListener(private var musicPlayer: MusicPlayer) : PlayerListener(musicPlayer) {

    override val tagName = TAG

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)

        when (reason) {
            // An automatic transition with the flag clear calls incrementPlaysAndCheckAD instead,
            // on every such transition. Seeks and all other reasons are only logged.
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> if (musicPlayer.isAdPlaying) musicPlayer.finishAndContinuePlaying() else musicPlayer.incrementPlaysAndCheckAD()
            else -> logD(tagName, "Reason ignored.")
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)

        when (state) {
            Player.STATE_ENDED -> if (musicPlayer.isAdPlaying) musicPlayer.finishAndContinuePlaying()
            else -> logD(tagName, "Other State ignored.")
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        if (musicPlayer.isAdPlaying) musicPlayer.finishAndContinuePlaying()
    }

    companion object {
        private const val TAG = "MUSIC_PLAYER_LISTENER"
    }

}
