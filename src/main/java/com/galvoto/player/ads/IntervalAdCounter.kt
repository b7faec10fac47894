/*
 * Counts down the time until the next interval ad. It writes the remaining whole seconds into the
 * player's intervalAdCounterValue every second, and 0 on finish.
 */
package com.galvoto.player.ads

import android.os.CountDownTimer
import com.galvoto.global.extensions.logD
import com.galvoto.player.controler.players.MusicPlayer

class IntervalAdCounter constructor(
    private var player: MusicPlayer,
    timeBetweenAdSecondsRemaining: Long
) : CountDownTimer(timeBetweenAdSecondsRemaining * 1000, 1000) {

    companion object {
        private const val TAG = "INTERVAL_AD_COUNTER"
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so a tick with 29,600 ms left reports 29.
        val secondsValue = (millisUntilFinished / 1000)
        logD(TAG, "onTick::Executed " + secondsValue)
        player.intervalAdCounterValue = secondsValue
    }

    override fun onFinish() {
        logD(TAG, "onFinish::Executed")
        player.intervalAdCounterValue = 0
    }
}
