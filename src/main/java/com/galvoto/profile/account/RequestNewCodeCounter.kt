/*
 * Counts down whole seconds from a stored remaining time and reports each tick, and then the
 * finish, to the callback.
 */
package com.galvoto.profile.account

import android.os.CountDownTimer
import android.util.Log

class RequestNewCodeCounter(
	private var timeSecondsRemaining: Long,
	private var action: (Long) -> Unit,
) {

	companion object {
		private const val TAG = "REQ_TIME_COUNTER"
	}

	/**
	 * True only after the timer finishes, or when the counter was created or restarted with zero.
	 */
	val isFinish : Boolean
		get() = timeSecondsRemaining == 0.toLong()

	private var counter: CountDownTimer? = null
	/**
	 * A passed value replaces the remaining time. With no argument, counting resumes from the last
	 * ticked value. Any running timer is cancelled first, so only one reports at a time.
	 */
	fun start(newTimeSecondsRemaining: Long? = null){
		newTimeSecondsRemaining?.let { timeSecondsRemaining = it }
		counter?.cancel()
		counter = object : CountDownTimer(timeSecondsRemaining * 1000, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				// Integer division rounds down, so 4,999 ms left reports 4.
				val seconds = millisUntilFinished / 1000
				Log.d(TAG, "onTick::Executed:: seconds=${seconds}")
				timeSecondsRemaining = seconds
				action.invoke(seconds)
			}

			override fun onFinish() {
				Log.d(TAG, "onFinish::Executed $timeSecondsRemaining")
				timeSecondsRemaining = 0
				counter = null
				// The finish always reports 0.
				action.invoke(timeSecondsRemaining)
			}
		}
		counter?.start()
	}
}
