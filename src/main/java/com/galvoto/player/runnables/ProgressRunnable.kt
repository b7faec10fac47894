package com.galvoto.player.runnables

import android.os.Handler
import com.galvoto.player.controler.players.BasePlayer

/**
 * Publishes the playback progress on BasePlayer.progressObservable every [INTERVAL_MS] while the
 * player has something loaded: progress in thousandths of the duration, the current position and
 * the time remaining in milliseconds. A new queue's runnable replaces the previous one.
 */
class ProgressRunnable(
    private val player: BasePlayer,
    private val handler: Handler,
) : Runnable {

    init {
        current?.let { handler.removeCallbacks(it) }
        current = this
    }

    override fun run() {
        if (current !== this) return
        // Stopping or destroying the player clears its queue: polling ends until the next play.
        if (player.getCurrentQueue() == null) {
            current = null
            return
        }
        val duration = player.getDuration()
        if (duration > 0) {
            val position = player.getCurrentPosition().coerceIn(0, duration)
            publish(
                progress = (position * MAX_PROGRESS / duration).toInt(),
                position = position.toInt(),
                remaining = (duration - position).toInt()
            )
        }
        handler.postDelayed(this, INTERVAL_MS)
    }

    companion object {
        const val KEY_PROGRESS = "playerProgress"
        const val KEY_TIME_REMAINING = "playerTimeRemaining"
        const val KEY_CURRENT_POSITION = "playerCurrentPosition"
        const val MAX_PROGRESS = 1000L
        private const val INTERVAL_MS = 500L

        private var current: ProgressRunnable? = null

        private fun publish(progress: Int, position: Int, remaining: Int) {
            BasePlayer.progressObservable.onNext(
                mapOf(
                    KEY_PROGRESS to progress,
                    KEY_CURRENT_POSITION to position,
                    KEY_TIME_REMAINING to remaining
                )
            )
        }

        /**
         * Publishes a progress of zero; [duration] (ms) is then the whole time remaining.
         */
        fun reset(duration: Int = 0) = publish(progress = 0, position = 0, remaining = duration)
    }
}
