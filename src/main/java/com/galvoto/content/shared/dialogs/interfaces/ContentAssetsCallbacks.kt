/*
 * Declares the data operations behind the content assets dialogs, each returning an RxJava Single.
 * They page a content item's assets, remove one asset, add tracks to a track list in bulk and set
 * a track's position from its next and previous ids.
 */
package com.galvoto.content.shared.dialogs.interfaces

import com.galvoto.api.SearchSuperParams
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

interface ContentAssetsCallbacks: TestingStoreCallbacks, StoreCallbacks<ContentAsset, SearchSuperParams> {

    fun getContentAssets(contentId: String, page: Int, size: Int): Single<List<ContentAsset>>

    fun removeContentAsset(assetId: String): Single<Boolean>

    fun bulkAddTracksToTrackList(
        callbackId: String,
        contentId: String,
        trackIds: List<String>
    ): Single<String>

    fun setContentTrackPosition(
        next: String?,
        previous: String?,
        id: String,
        contentId: String
    ): Single<Boolean>

    /**
     * The default emits true without doing any work, so a track is only removed when an
     * implementation overrides this.
     */
    fun removeTrackFromTrackListId(contentId: String, trackId: String): Single<Boolean> =
        Single.just(true)

}
