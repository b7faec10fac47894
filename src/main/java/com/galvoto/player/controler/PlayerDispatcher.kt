/*
 * Wraps BasePlayer's ExoPlayer in a ForwardingPlayer so that media session commands reach both
 * players. Each override lets super act on the wrapped player first, then mirrors the change into
 * BasePlayer. The empty overrides swallow playback speed changes and relative seeks back or
 * forward.
 */
package com.galvoto.player.controler

import com.galvoto.player.controler.players.BasePlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

class PlayerDispatcher(private var musicPlayer: BasePlayer) : ForwardingPlayer(musicPlayer.exoPlayer as Player) {

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        super.seekTo(mediaItemIndex, positionMs)
        musicPlayer.seek(positionMs)
        musicPlayer.updateCurrentPlayable(mediaItemIndex)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) { }

    override fun seekBack() { }

    override fun seekForward() { }

    override fun seekToPreviousMediaItem() {
        super.seekToPreviousMediaItem()
        musicPlayer.playPrevious()
    }

    override fun seekToNextMediaItem() {
        super.seekToNextMediaItem()
        musicPlayer.playNext()
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        super.setShuffleModeEnabled(shuffleModeEnabled)
        musicPlayer.setShuffleModeEnable(shuffleModeEnabled)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        super.setPlayWhenReady(playWhenReady)
        if (playWhenReady) musicPlayer.play() else musicPlayer.pause()
    }

    override fun setRepeatMode(repeatMode: Int) {
        super.setRepeatMode(repeatMode)
        // Only REPEAT_MODE_ONE counts as enabled. REPEAT_MODE_ALL and REPEAT_MODE_OFF both pass
        // false, so repeating the whole queue is never forwarded to BasePlayer.
        musicPlayer.setRepeatModeEnable(Player.REPEAT_MODE_ONE == repeatMode)
    }

    override fun stop() {
        super.stop()
        musicPlayer.stop()
    }

    companion object {
        private const val TAG = "PLAYER_DISPATCHER"
    }

}
