/*
 * Wraps the base player so that, once enough items have been played, an ad from a single-item ad
 * queue briefly replaces the user's queue. Track changes from play, playNext and playPrevious go
 * through incrementPlaysAndCheckAD, which counts the play and asks PlayerWrapper.adRules whether
 * an ad is due. playADQueue swaps in an ad source, saves the queue's window and raises
 * isAdPlayingFlag. While that flag is set, navigation, repeat, shuffle and current-playable
 * lookups follow ad rules. skipAD or finishAndContinuePlaying clear the flag and resume the queue
 * at the saved window.
 */
package com.galvoto.player.controler.players

import android.content.Context
import android.net.Uri
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logW
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.player.PlayerWrapper
import com.galvoto.player.R
import com.galvoto.player.ads.AdQueue
import com.galvoto.player.ads.IntervalAdCounter
import com.galvoto.player.ads.SkipAdCounter
import com.galvoto.player.controler.PlayerDispatcher
import com.galvoto.player.controler.listeners.MusicPlayerListener
import com.galvoto.player.models.PlayerState
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlin.math.floor

class MusicPlayer constructor(context: Context, applicationName: String) : BasePlayer(context, applicationName) {

    companion object {
        private const val TAG = "MUSIC_PLAYER_CONT"
    }

    /**
     * Play count checked by adRules.canPlay; playAdIfNeededAndAvailable lowers it before trying an
     * ad and raises it again if no ad starts, so a failed attempt leaves it unchanged.
     */
    private var totalOfPlayedItems: Int = 0
    /**
     * Passed to adRules.canSkip to decide whether the running ad may be skipped.
     */
    var skipTimeAdCounterValue: Long = 0
    var intervalAdCounterValue: Long = 0
    private var counterSkip: SkipAdCounter? = null
    private var intervalAdCounter: IntervalAdCounter? = null
    /**
     * Window index in the user's queue, saved just before an ad replaces the source;
     * continuePlaying resumes from it.
     */
    private var previousPosition: Int = 0
    private var isAdPlayingFlag: Boolean = false

    init {
        onPlayerStateChangedObservable.onNext(PlayerState.IDLE)
        exoPlayer.addListener(MusicPlayerListener(this))
    }

    override val tagName: String = TAG
    override val playerDispatcher: PlayerDispatcher = PlayerDispatcher(this)
    private val singleADQueue: AdQueue = AdQueue(null, listOf())
    /**
     * Replaced by a fresh source on every ad and on stop.
     */
    private var adsConcatenatingMediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()

    override val isRepeatDisable: Boolean get() = isAdPlaying

    override val isShuffleDisable: Boolean get() = isAdPlaying

    override fun getCurrentPlayable(): Playable? = if (isAdPlaying)
        singleADQueue.getPlayable(exoPlayer.currentWindowIndex)
    else super.getCurrentPlayable()

    val isAdPlaying: Boolean get() = isAdPlayingFlag

    /**
     * With no ad rules set, skipping is always allowed.
     */
    private val canSkipAD: Boolean
        get() {
            val adRules = PlayerWrapper.adRules

            if (adRules != null)
                return adRules.canSkip(skipTimeAdCounterValue)
            return true
        }

    /**
     * During an ad a new queue is ignored until the ad can be skipped; then the ad is interrupted
     * first so the queue replaces it.
     */
    override fun play(queue: Queue) {
        if (isAdPlaying) {
            if (canSkipAD) {
                interruptPlayingAD()
                super.play(queue)
                incrementPlaysAndCheckAD()
            }
        } else {
            super.play(queue)
            incrementPlaysAndCheckAD()
        }
    }

    /**
     * Same gate as play(queue), but resuming a queue is not counted as a new play.
     */
    override fun resumeQueue(queue: Queue) {
        if (isAdPlaying) {
            if (canSkipAD) {
                interruptPlayingAD()
                super.resumeQueue(queue)
            }
        } else {
            super.resumeQueue(queue)
        }
    }

    /**
     * Jumping to a position in the queue is ignored while an ad plays.
     */
    override fun play(position: Int) {
        if (!isAdPlaying) {
            super.play(position)
            incrementPlaysAndCheckAD()
        }
    }

    /**
     * The skip countdown follows play and pause, so it only runs while the ad is actually playing.
     */
    override fun play() {
        super.play()

        if (isAdPlaying)
            counterSkip?.start()
    }

    override fun pause() {
        super.pause()

        if (isAdPlaying)
            counterSkip?.pause()
    }

    /**
     * During an ad, "next" means skip, which returns false while skipping is not yet allowed.
     */
    override fun playNext(): Boolean {
        return if (isAdPlaying)
            skipAD()
        else if (super.playNext()) {
            incrementPlaysAndCheckAD()
            true
        } else
            false
    }

    /**
     * Both ad branches return false, so callers never see a track change. At 5.9 s, floor gives 5
     * and nothing happens; at 6.0 s the ad restarts from 0.
     */
    override fun playPrevious(): Boolean {
        return if (isAdPlaying) {
            // While an ad plays, going back only restarts it once past its first five seconds
            if (floor(exoPlayer.currentPosition / 1000f) <= 5) {
                false
            } else {
                exoPlayer.seekTo(0)
                false
            }
        } else if (super.playPrevious()) {
            incrementPlaysAndCheckAD()
            true
        } else
            false
    }

    /**
     * During an ad, the window is looked up in the ad queue, and a window with no ad playable is
     * ignored.
     */
    override fun updateCurrentPlayable(windowIndex: Int) {
        if (isAdPlaying) {
            singleADQueue.getPlayable(windowIndex).apply {
                if (this == null) {
                    return@apply
                }

                logD(tagName, "updateCurrentPlayable::title: $title:: windowIndex: $windowIndex")
                currentPlayableObservable.onNext(this)
                this.playCallback?.invoke()
            }
        } else {
            super.updateCurrentPlayable(windowIndex)
        }
    }

    /**
     * During an ad, the player reports itself as at the last position until skipping is allowed.
     */
    override fun isLastPosition(): Boolean = if (isAdPlaying) !canSkipAD else super.isLastPosition()

    override fun stop() {
        super.stop()

        adsConcatenatingMediaSource.clear()
        adsConcatenatingMediaSource = ConcatenatingMediaSource()
    }

    /**
     * Items for any queue other than the current one are dropped. The queue is republished only
     * outside an ad, so the ad queue stays shown while it plays.
     */
    override fun loadNewItems(queueID: String, playables: List<Playable>) {
        if (queue?.id != queueID) {
            return
        }

        loadNewPlayableItems(playables)

        if (!isAdPlaying) {
            queue?.apply { currentQueueObservable.onNext(this) }
        }
    }

    /**
     * Queues with ads disabled are not counted at all.
     */
    fun incrementPlaysAndCheckAD() {
        if (queue?.isAdsDisable == true) {
            return
        }

        totalOfPlayedItems++
        playAdIfNeededAndAvailable()
    }

    /**
     * An external interruption counts the ad as a played item, but it does not resume the queue.
     */
    fun interruptAD() {
        if (isAdPlaying) {
            totalOfPlayedItems++
            interruptPlayingAD()
        }
    }

    fun skipAD(): Boolean {
        return if (!canSkipAD) {
            false
        } else {
            finishAndContinuePlaying()
            true
        }
    }

    fun finishAndContinuePlaying() {
        interruptPlayingAD()
        continuePlaying()
    }

    /**
     * If canPlay passes, the queue is paused and the count lowered before playADQueue runs. If
     * playADQueue returns early because there is no ad or a source fails to load, the flag stays
     * false, the count is restored and the queue plays on. Otherwise the interval counter restarts
     * with playAdXTimeIntervalSec.
     */
    private fun playAdIfNeededAndAvailable() {
        val adRules = PlayerWrapper.adRules ?: return
        val isThisQueueAdsDisable = queue?.isAdsDisable ?: false

        if (adRules.canPlay(totalOfPlayedItems, intervalAdCounterValue) && !singleADQueue.isEmpty() && !isThisQueueAdsDisable) {
            super.pause()
            logD(tag = tagName, value = "Playing AD: Yes")
            totalOfPlayedItems--
            playADQueue()
            if (!isAdPlayingFlag) {
                totalOfPlayedItems++
                super.play()
                return
            }
            intervalAdCounter?.cancel()
            intervalAdCounter = IntervalAdCounter(this, adRules.playAdXTimeIntervalSec)
            intervalAdCounter?.start()

        } else
            when {
                singleADQueue.isEmpty() -> logW(tag = tagName, value = "AD Queue is empty ...")
                isThisQueueAdsDisable -> logW(tag = tagName, value = "This has ADs disable ...")
                else -> logW(tag = tagName, value = "Playing AD: Not now")
            }
    }

    private fun playADQueue() {
        val adPlayable = singleADQueue.getInitialPlayable() ?: return

        adsConcatenatingMediaSource.clear()

        // The ad is followed by a dummy raw resource, and the ad itself starts at window 0.
        ConcatenatingMediaSource().apply {
            val adSource = loadMediaSourceFromUri(Uri.parse(adPlayable.urlToPlay)) ?: return
            val dummySource = loadMediaSourceFromUri(RawResourceDataSource.buildRawResourceUri(R.raw.dummy)) ?: return

            addMediaSource(adSource)
            addMediaSource(dummySource)
            adsConcatenatingMediaSource = this
        }

        // Saved before play swaps the source, while currentWindowIndex still refers to the user's
        // queue.
        previousPosition = exoPlayer.currentWindowIndex
        isAdPlayingFlag = true
        isAdPlayingObservable.onNext(isAdPlayingFlag)

        play(adPlayable, adsConcatenatingMediaSource, 0)
        currentQueueObservable.onNext(singleADQueue)

        // A skip countdown is created only when the skip time is positive.
        PlayerWrapper.adRules?.apply {
            if (playAdSkipTimeSec > 0) {
                counterSkip = SkipAdCounter(this@MusicPlayer, this.playAdSkipTimeSec)
                counterSkip?.start()
            }
        }
    }

    /**
     * Calls the overridden pause, so the skip countdown pauses too, then asks the ad queue for a
     * new ad.
     */
    private fun interruptPlayingAD() {
        pause()
        isAdPlayingFlag = false
        isAdPlayingObservable.onNext(isAdPlayingFlag)
        singleADQueue.requestNewAD()
    }

    /**
     * Replays the saved window on the queue's concatenatingMediaSource. If that index has no
     * playable, nothing plays and the count is not raised.
     */
    private fun continuePlaying() {
        logD(TAG, "continuePlaying" + "::executed")

        queue?.apply {
            val playable = this.getPlayable(previousPosition) ?: return
            play(playable, concatenatingMediaSource, previousPosition)
            currentQueueObservable.onNext(this)
            totalOfPlayedItems++
        }
    }
}
