/*
 * Keeps a queue filled with one ad. It asks the host's playable ad callback for an ad on creation
 * and on requestNewAD, and the host answers through loadAd or loadAdFailed. Failures reschedule
 * the request with growing delays until an ad arrives.
 */
package com.galvoto.player.ads

import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.player.PlayerWrapper
import com.galvoto.player.interfaces.LoadAdCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdQueue(playable: Playable?, playableContent: List<Playable>) :
    Queue(ID, playable, playableContent), LoadAdCallbacks {

    companion object {
        private const val ID = "AD_QUEUE"
        private const val MAX_TIME = 600L // maximum retry delay time
    }

    private var retryCounter: Int = 0

    /**
     * Indexed by retryCounter after it is incremented: the first failure waits 5 s, the second 15
     * s, and the eighth and later failures wait 600 s.
     */
    private val retryTimesSec: List<Long> = listOf(0, 5, 15, 30, 60, 120, 240, 300, MAX_TIME)

    init {
        if (selectedContent.isEmpty()) {
            getPlayableAD()
        }
    }

    fun requestNewAD() {
        selectedContent.clear()
        if (selectedContent.isEmpty()) {
            getPlayableAD()
        }
    }

    //region private (helpers) functions
    private fun getPlayableAD(): Unit? {
        // Returns null when no ad callback is registered, and then nothing loads and no retry is
        // scheduled.
        return PlayerWrapper.getPlayableAdCallback()?.invoke(this)
    }
    //endregion

    //region public (Callbacks-overrides) functions
    override fun loadAd(playable: Playable?) {
        if (playable == null) {
            // A null ad takes the failure path, so it follows the same retry schedule.
            loadAdFailed(NetworkException.decodingException(GalvoToException.CODE_ERROR_NULL, "null", "AdQueue::loadAd", "AD playable is null"))
            return
        }

        this.clear()
        this.playable = playable
        this.selectedContent.add(playable)
        // Reset so the next run of failures starts again from the short delays.
        retryCounter = 0
    }

    override fun loadAdFailed(error: Throwable) {
        // Failures arriving while an ad is already queued are ignored.
        if (!selectedContent.isEmpty())
            return

        retryCounter++
        val retrySec = retryTimesSec.getOrNull(retryCounter) ?: MAX_TIME
        GlobalScope.launch(Dispatchers.IO) {
            //no-cancel coroutine timer
            delay(retrySec*1000) //counter per seconds
            getPlayableAD() //re-request
        }
    }
    //endregion
}
