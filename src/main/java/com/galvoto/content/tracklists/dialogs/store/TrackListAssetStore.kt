/*
 * Serves the assets of a track list to the shared content dialogs through ContentAssetsCallbacks,
 * delegating each operation to the Apollo request objects. getContentAssets saves page metadata
 * into the pagination field as a side effect, so that field reflects the most recently loaded page
 * only after its Single succeeds.
 */
package com.galvoto.content.tracklists.dialogs.store

import com.galvoto.api.SearchSuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.content.shared.dialogs.interfaces.ContentAssetsCallbacks
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo

import io.reactivex.rxjava3.core.Single

internal class TrackListAssetStore(override val params: SearchSuperParams? = null): ContentAssetsCallbacks {
    override var pagination: Pagination? = null

    override var testingMethod: String? = null

    override fun getContentAssets(contentId: String, page: Int, size: Int): Single<List<ContentAsset>> {
        return TrackListRequestsApollo.getTracksFromTrackList(contentId, page, size).map {
            // Set inside map, so pagination changes only on a successful reply, and each call
            // overwrites the previous page's values.
            pagination = Pagination(
                    pageNumber = it.number, numOfElements = it.numberOfElements,
                    numOfPages = it.totalPages, isLastPage = it.last, numberTotalElements = it.totalElements.toInt())
            // A null content list yields an empty list, and entries for which initWith returns
            // null are dropped, so the result can be shorter than numOfElements.
            it.content?.mapNotNull { track ->
                ContentAsset.initWith(track?.trackListAssetFragment)
            } ?: emptyList()
        }
    }

    override fun removeContentAsset(assetId: String): Single<Boolean> {
        // Succeeds immediately with true without sending any request.
        return Single.just(true)
    }

    override fun removeTrackFromTrackListId(contentId: String, trackId: String): Single<Boolean> {
        // The reply body is ignored: any success becomes true, and a failed request surfaces as an
        // error of the Single.
        return TracksRequestsApollo.removeTrackFromTrackList(contentId, trackId).map {
            true
        }
    }

    override fun setContentTrackPosition(
            next: String?,
            previous: String?,
            id: String,
            contentId: String
    ): Single<Boolean> {
        return TrackListRequestsApollo.setArrangeTrackPosition(contentId, id, next, previous).map {
            true
        }
    }

    override fun bulkAddTracksToTrackList(
            callbackId: String,
            contentId: String,
            trackIds: List<String>
    ): Single<String> {
        // The single contentId is wrapped in a list because the mutation targets several track
        // lists; the returned string is passed through unchanged.
        return TrackListRequestsApollo.bulkAddTracksToTrackListsMutation(callbackId, trackIds, listOf(contentId)).map {
            it
        }
    }

}
