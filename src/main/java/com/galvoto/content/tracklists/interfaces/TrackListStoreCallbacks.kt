/*
 * Declares the asynchronous track-list operations that a store offers. Each call returns an RxJava
 * Single, which emits one result or an error. Read calls take a TrackListParams built through its
 * lambda builder and return either one TrackListReview or a PaginationContent page. Write calls
 * take ids or a TrackListForm and emit the resulting form, a String or the new featured flag.
 */
package com.galvoto.content.tracklists.interfaces

import com.galvoto.PaginationContent
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracks.models.TrackReview
import io.reactivex.rxjava3.core.Single

interface TrackListStoreCallbacks {
    fun getDefaultTrackList(): Single<TrackListReview>
    fun getTracksFromTrackList(trackListParams: TrackListParams): Single<PaginationContent<TrackReview>>
    fun getTracksFromDefaultTrackList(trackListParams: TrackListParams): Single<PaginationContent<TrackReview>>
    fun getTrackList(trackListParams: TrackListParams): Single<TrackListReview>
    /**
     * next and previous are nullable, so a position can be given with one neighbouring id or with
     * none.
     */
    fun setArrangeTrackPosition(trackListId: String, trackId: String, next: String?, previous: String?): Single<String>
    /**
     * Every track id is paired with every track-list id, and the caller's callbackId travels with
     * the request.
     */
    fun bulkAddTracksToTrackLists(callbackId: String, trackIds: List<String>, trackListIds: List<String>): Single<String>
    fun createTrackList(): Single<TrackListForm>
    fun updateTrackList(trackListForm: TrackListForm): Single<TrackListForm>
    fun getTrackListForm(trackListId: String): Single<TrackListForm>
    fun getTrackLists(trackListParams: TrackListParams): Single<PaginationContent<TrackListReview>>
    fun attachArtworkFile(trackListID: String, assetID: String): Single<String>
    fun updateTrackListFeatured(trackListID: String, isFeatured: Boolean): Single<Boolean>
    fun publishTrackList(trackListForm: TrackListForm): Single<TrackListForm>
}
