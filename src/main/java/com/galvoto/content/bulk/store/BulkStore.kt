/*
 * Sends each bulk content operation to one of two BulkRequestsApollo requests, picked by the
 * params' isSelectAllEnable flag. When the flag is true, the select-all variant runs; when it is
 * false, the variant for the listed items runs. Each method returns the request's Single as it is,
 * so subscription, threading and error handling stay with the caller. The class holds no state
 * between calls.
 */
package com.galvoto.content.bulk.store

import com.galvoto.studioapi.bulk.BulkRequestsApollo
import io.reactivex.rxjava3.core.Single

class BulkStore {

    companion object {

        const val TAG = "BULK_STORE"
    }

    fun bulkAttachArtwork(params: BulkRequestsApollo.Params): Single<String> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkAttachAllArtwork(params)
            false -> BulkRequestsApollo.bulkAttachArtwork(params)
        }
    }

    fun bulkSaveTrack(params: BulkRequestsApollo.Params): Single<String> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkSaveAllTrack(params)
            false -> BulkRequestsApollo.bulkSaveTrack(params)
        }
    }

    fun bulkSaveAlbum(params: BulkRequestsApollo.Params): Single<String> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkSaveAllAlbum(params)
            false -> BulkRequestsApollo.bulkSaveAlbum(params)
        }
    }

    fun bulkSaveCollaborations(params: BulkRequestsApollo.Params): Single<String> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkSaveCollaborationsToAllItems(params)
            false -> BulkRequestsApollo.bulkSaveCollaborationsToItems(params)
        }
    }

    /**
     * This one ignores isSelectAllEnable, so select-all and per-item params both go to the same
     * request.
     */
    fun bulkAddTrackListsAssets(params: BulkRequestsApollo.Params): Single<String> =
        BulkRequestsApollo.bulkAddTracklistsAssets(params)

    /**
     * This follows the same two-way choice as the block-bodied methods, written as an expression
     * body.
     */
    fun bulkArchiveInventoryItem(params: BulkRequestsApollo.Params): Single<String> = when (params.isSelectAllEnable) {
        true -> BulkRequestsApollo.bulkArchiveAllInventoryItem(params)
        false -> BulkRequestsApollo.bulkArchiveInventoryItem(params)
    }

    fun bulkSaveSoundKit(params: BulkRequestsApollo.Params): Single<String> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkSaveAllSoundKits(params)
            false -> BulkRequestsApollo.bulkSaveSoundKit(params)
        }
    }

    /**
     * Unlike the String operations, this one and the removal below pass callbackId and itemIds
     * rather than the whole params, and they emit a Boolean. Filters are added only in the
     * select-all branch. For example, if isSelectAllEnable is false, any filters in params are
     * never sent.
     */
    fun bulkAddTracksToVoloco(params: BulkRequestsApollo.Params): Single<Boolean> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkAddAllToVoloco(params.callbackId, params.itemIds,
                params.filters)
            false -> BulkRequestsApollo.bulkAddTracksToVoloco(params.callbackId, params.itemIds)
        }
    }

    fun bulkRemoveTracksToVoloco(params: BulkRequestsApollo.Params): Single<Boolean> {
        return when (params.isSelectAllEnable) {
            true -> BulkRequestsApollo.bulkRemoveAllToVoloco(params.callbackId, params.itemIds,
                params.filters)
            false -> BulkRequestsApollo.bulkRemoveTracksToVoloco(params.callbackId, params.itemIds)
        }
    }
}
