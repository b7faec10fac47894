/*
 * Holds a playback queue of negotiation tracks that can grow page by page while it plays. The
 * constructor takes an optional params object and request function, and paging is only possible
 * when both are present, which init records in hasMore. loadMore is called with the current
 * playback index. Once that index nears the end, it changes params, runs the request, appends the
 * returned tracks and hands the newly added items to the player callbacks.
 */
package com.galvoto.negotiations.holders

import android.util.Log

import com.galvoto.api.SuperParams
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.negotiations.models.TrackNegotiation

import io.reactivex.rxjava3.core.Single

class NegotiationsTracksQueue(
        queueId: String,
        playable: Playable,
        playableContent: List<Playable>,
        isAdsDisable: Boolean = false,
        private val params: SuperParams? = null,
        private val request: ((SuperParams) -> Single<List<TrackNegotiation>>)? = null
) : Queue(id = queueId,
        playable = playable,
        playableContent = playableContent,
        isAdsDisable = isAdsDisable) {
    /**
     * Without both a request and params there is nothing to fetch, so the queue starts with no
     * more pages.
     */
    init {
        hasMore = params != null && request != null
    }

    companion object {
        private const val TAG = "TRACKS_QUEUE"
    }

    override fun loadMore(currentIndex: Int) {
        if (request == null || params == null) {
            return
        }
        val size = content.size
        Log.d(TAG, "Entered size: $size")

        Log.d(TAG, "currentIndex size: $size")
        // Only fetch the next page once playback gets close to the end of the queue
        if (currentIndex < size - 3) {
            return
        }
        // params is shared and changed in place: page is set to the number of items already held
        // and size to 20. For example, with 10 items, indexes 0 to 6 returned above, while index 7
        // sends a request with page 10.
        params.page = size
        params.size = 20

        Log.d(TAG, "Entered 2 size: $size")
        request.invoke(params).subscribe(SuccessAndDisposeSingleObserver(TAG, "loadMore",
                {
                    Log.d(TAG, "Success: ${it.size}")
                    // An empty page means nothing further came back, so hasMore turns false and
                    // later calls still run but the flag stays cleared until a non-empty page
                    // arrives.
                    hasMore = it.isNotEmpty()
                    val newItems = addNewItems(it)
                    Log.d(TAG, "Success New: ${newItems.size}")
                    musicPlayerCallbacks?.loadNewItems(
                            queueID = id,
                            playables = newItems
                    )
                },
                {
                    Log.e(TAG, "Error ${it.message}")
                    val exception = it.cause as? GalvoToException
                    // Paging stops only when the cause is a GalvoToException with code 404; any
                    // other error leaves hasMore true so a later call can retry.
                    hasMore = exception == null || exception.code != 404
                }

        ))
    }
}
