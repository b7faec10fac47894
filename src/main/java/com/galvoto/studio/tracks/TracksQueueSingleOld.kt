/*
 * Playback queue that pages in more tracks as the player nears the end of its content. loadMore
 * sends a request only when both request and params were supplied and the current index is the
 * last or second-to-last item. Results are appended through addNewItems, passed to
 * musicPlayerCallbacks, and used to update hasMore.
 */
package com.galvoto.studio.tracks

import android.util.Log
import com.galvoto.api.SuperParams
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.studio.tracks.models.Track
import io.reactivex.rxjava3.core.Single

@Deprecated("Remove after Track Refactor")
class TracksQueueSingleOld(id: String,
                           playable: Playable,
                           playableContent: List<Playable>,
                           private var params: SuperParams? = null,
                           private var request: ((params: SuperParams) -> Single<List<Track>>)? = null) : Queue(id, playable, playableContent) {

    companion object {
        private const val TAG = "TRACKS_QUEUE"
        private const val ID = "MY-TRACKS"
    }

    override fun loadMore(currentIndex: Int) {
        request?.let { query ->
            params?.let { superParams ->
                val size = content.size
                // With 10 items, preLoadIndex is 8, so indexes 8 and 9 start a load and any other
                // index returns.
                val preLoadIndex = size - 2
                when {
                    currentIndex == preLoadIndex -> {

                    }
                    size - 1 == currentIndex -> {

                    }
                    else -> return
                }

                // page grows by 20 on each load while size stays 20. The same params object is
                // changed, so later calls continue from the new page.
                superParams.page += 20
                superParams.size = 20

                // An empty result sets hasMore to false. On error, page is set back by 20 whenever
                // hasMore stays true, so a retry asks for the same page again.
                query.invoke(superParams)
                        .subscribe(SuccessAndDisposeSingleObserver(TAG, "loadMore",
                                onSuccess = {
                                    Log.d(TAG, "Success: ${it.size}")
                                    hasMore = it.isNotEmpty()
                                    val list = addNewItems(it)
                                    musicPlayerCallbacks?.loadNewItems(id, list)
                                },
                                onError = {
                                    Log.e(TAG, "Error ${it.message}")
                                    hasMore = when {
                                        // Only a GalvoToException cause with code 404 stops
                                        // paging. Every other error leaves hasMore true, so a
                                        // later call can retry.
                                        it.cause is GalvoToException -> when {
                                            (it.cause as GalvoToException).code == 404 -> false

                                            else -> true
                                        }
                                        else -> true
                                    }
                                    if (hasMore) superParams.page -= 20
                                }))

            }
        }
    }

}
