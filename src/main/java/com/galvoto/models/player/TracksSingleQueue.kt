/*
 * Queue that pages in further tracks through a supplied request. Paging is on only when both
 * params and request are given. loadMore fires near the end of the content and advances either the
 * page number or the offset. On success it appends the new, deduplicated tracks on the main thread
 * and tells musicPlayerCallbacks about them.
 */
package com.galvoto.models.player

import com.galvoto.api.SuperParams
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logD
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TracksSingleQueue(
    queueId: String,
    playable: Playable,
    playableContent: List<Playable>,
    isAdsDisable: Boolean = false,
    private var params: SuperParams? = null,
    private val isV2LoadMore: Boolean = false,
    private var request: ((SuperParams) -> Single<List<Playable>>)? = null
) : Queue(queueId, playable, playableContent, isAdsDisable) {

    companion object {
        private const val TAG = "TRACKS_SINGLE_QUEUE"
    }

    init {
        // Without both params and request, loadMore returns at once, so the queue reports nothing
        // more to load.
        hasMore = params != null && request != null
    }

    override fun loadMore(currentIndex: Int) {
        val currentRequest = request ?: return
        val currentParams = params ?: return
        val currentContentSize = content.size

        // Requests only when within three items of the end: with 20 items, index 17 or later
        // triggers a request.
        if (currentIndex >= currentContentSize - 3)
                currentParams.also { params ->
                    params.page = if (!isV2LoadMore) params.page+1 else currentContentSize //current content size is actually our offset
                    currentRequest(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SuccessAndDisposeSingleObserver(TAG,"TracksSingleQueue::loadMore:$currentIndex", {
                            // An empty page marks the end of the list.
                            hasMore = it.isNotEmpty()
                            val tracks = addNewItems(it)
                            logD(TAG, "Success New: ${tracks.size}")
                            musicPlayerCallbacks?.loadNewItems(id, tracks)
                        }, {
                            // 404 - end of list
                            hasMore = it.cause !is GalvoToException || (it.cause as GalvoToException).code != 404

                        }))
                }
    }
}
