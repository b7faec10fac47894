/*
 * Listens to ExoPlayer events and turns them into the app's own signals. Playback states become
 * PlayerState values pushed to BasePlayer.onPlayerStateChangedObservable, and timeline change
 * reasons go to BasePlayer.timeLineChangedObservable. Errors are wrapped by PlayerExceptions and
 * handed to PlayerWrapper's logger callback. Position jumps caused by seeks or automatic
 * transitions resync BasePlayer's current playable and let its queue load more items. Subclasses
 * such as MusicPlayerListener override tagName and extend these callbacks.
 */
package com.galvoto.player.controler.listeners

import com.galvoto.global.extensions.logD
import com.galvoto.player.PlayerExceptions
import com.galvoto.player.PlayerWrapper
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.PlayerState
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

open class PlayerListener(private var basePlayer: BasePlayer) : Player.Listener {

    /**
     * This property is open so that subclasses can replace the tag used by every log line here.
     */
    open val tagName = TAG

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        logD(tagName, "onPlayerStateChanged::executed --")
        // STATE_READY with playWhenReady true gives PLAYING, and with false it gives PAUSED, so a
        // loaded but paused player is not reported as idle. Any state integer not matched here
        // falls through to ERROR.
        val state = when (playbackState) {
            Player.STATE_BUFFERING -> {
                logD(tagName, "State::BUFFERING")
                PlayerState.BUFFERING
            }
            Player.STATE_ENDED -> {
                logD(tagName, "State::FINISH")
                PlayerState.FINISH
            }
            Player.STATE_READY -> {
                if (playWhenReady) {
                    logD(tagName, "State::PLAYING")
                    PlayerState.PLAYING
                } else {
                    logD(tagName, "State::PAUSED")
                    PlayerState.PAUSED
                }
            }
            Player.STATE_IDLE -> {
                logD(tagName, "State::IDLE")
                PlayerState.IDLE
            }
            else -> {
                logD(tagName, "State::ERROR")
                PlayerState.ERROR
            }
        }

        // Every call publishes a state, even when it repeats the previous one, because nothing
        // here compares it with the last value.
        BasePlayer.onPlayerStateChangedObservable.onNext(state)
    }

    override fun onPlayerError(error: PlaybackException) {
        logD(tagName, "onPlayerError::executed: $error --")
        PlayerWrapper.getLoggerCallback().invoke(PlayerExceptions.initWith(error))
    }

    fun onSeekProcessed() {
        logD(tagName, "onSeekProcessed::executed --")
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
        logD(tagName, "onLoadingChanged::executed: $isLoading --")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        logD(tagName, "onIsPlayingChanged::executed: $isPlaying --")
    }

    @Deprecated("Deprecated in Java")
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        logD(tagName, "onIsPlayingChanged::executed: $reason --")
        BasePlayer.timeLineChangedObservable.onNext(reason)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        logD(tagName, "onPositionDiscontinuity::executed: $reason --")

        // The index is read after the jump, so it names the window now current, for example 3
        // after an automatic move from item 2.
        val currentIndex = basePlayer.exoPlayer.currentWindowIndex

        when (reason) {
            Player.DISCONTINUITY_REASON_SEEK -> {
                logD(tagName, "DISCONTINUITY_REASON_SEEK::currentIndex:$currentIndex")
                basePlayer.updateCurrentPlayable(currentIndex)
                // Seeks and automatic transitions both resync BasePlayer and pass the new index to
                // loadMore. The loadMore call is skipped when the queue is null.
                basePlayer.queue?.loadMore(currentIndex)
            }
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                logD(tagName, "DISCONTINUITY_REASON_PERIOD_TRANSITION::currentIndex:$currentIndex")
                basePlayer.updateCurrentPlayable(currentIndex)
                basePlayer.queue?.loadMore(currentIndex)
            }
            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {
                logD(tagName, "DISCONTINUITY_REASON_SEEK_ADJUSTMENT::currentIndex:$currentIndex")
            }
            Player.DISCONTINUITY_REASON_INTERNAL -> {
                logD(tagName, "DISCONTINUITY_REASON_INTERNAL::currentIndex:$currentIndex")
            }
            else -> {
                logD(tagName, "Unknown reason ignored.")
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        logD(tagName, "onRepeatModeChanged::executed: $repeatMode --")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        logD(tagName, "onShuffleModeEnabledChanged::executed: $shuffleModeEnabled --")
    }

    companion object {
        private const val TAG = "PLAYER_LISTENER"
    }

}
