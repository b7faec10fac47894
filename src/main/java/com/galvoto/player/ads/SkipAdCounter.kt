/*
 * Runs the skip-ad countdown for a MusicPlayer and mirrors each second into the player and
 * BasePlayer.skipTimeCounterObservable. pause cancels the timer. start then resumes from the last
 * second reached, because onTick writes back into skipTimeSecondsRemaining.
 */
package com.galvoto.player.ads

import android.os.CountDownTimer
import com.galvoto.global.extensions.logD
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.controler.players.MusicPlayer

class SkipAdCounter(private var player: MusicPlayer, private var skipTimeSecondsRemaining: Long) {

    companion object {
        private const val TAG = "SKIP_AD_COUNTER"
    }

    private var counter: CountDownTimer? = null

    fun start() {
        // Cancelling first keeps two timers from ticking at once when start is called repeatedly.
        counter?.cancel()
        counter = object : CountDownTimer(skipTimeSecondsRemaining * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsValue = (millisUntilFinished / 1000)
                logD(TAG, "onTick::Executed:: seconds=$secondsValue")
                skipTimeSecondsRemaining = secondsValue
                player.skipTimeAdCounterValue = secondsValue
                BasePlayer.skipTimeCounterObservable.onNext(secondsValue)
            }

            override fun onFinish() {
                logD(TAG, "onFinish::Executed $skipTimeSecondsRemaining")
                // Observers receive -1 on finish, while the player field gets 0.
                BasePlayer.skipTimeCounterObservable.onNext(-1L)
                player.skipTimeAdCounterValue = 0
                player.setRepeatModeEnable(false)
                // Dropping the reference makes a later pause do nothing.
                counter = null
            }
        }
        counter?.start()
    }

    fun pause() {
        counter?.cancel()
    }
}
