/*
 * Wraps the distribution GraphQL requests in RxJava Singles that emit the app's album, track,
 * defaults and collaborator models. The paged album list reads the constructor params and, on each
 * successful response, records the server's page data in pagination. Every other method takes its
 * ids and forms as arguments and does not touch that state. Update methods emit the mapped result
 * together with the GraphQL error list returned with it, so callers can report partial failures.
 * Review-and-distribute chains two requests in a fixed order.
 */
package com.galvoto.studio.distribution.stores

import android.util.Log
import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.content.extensions.getCollaborationInput
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.BuildConfig
import com.galvoto.studio.creation.collaborator.factory.CollaboratorLocalFactory
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionTrackDefaults
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.models.DistributionTrackSimple
import com.galvoto.studioapi.distribution.DistributionRequestsApollo
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Single

/**
 * The paged list uses params, which may be null; the single-item queries and mutations work
 * without them.
 */
class DistributionStore(override val params: DistributionRequestsApollo.Params? = null) : StoreCallbacks<DistributionAlbumSimple, DistributionRequestsApollo.Params> {

    companion object {
        const val TAG = "DISTRIBUTION_STORE"
    }

    /**
     * Stays null until the first successful album page arrives, then is overwritten by each later
     * page.
     */
    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<DistributionAlbumSimple>> {
        val requestParams = params
        if(requestParams == null) {
            // With null params, debug builds throw at once; other builds return the interface's
            // default Single instead.
            if(BuildConfig.DEBUG_MODE) throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "DistributionAlbumStore::fetchDataAsync", message = "Invalid request params")
            return super.fetchDataAsyncSingle()
        }

        Log.d(TAG, "Pointer: ${requestParams.page}")
        Log.d(TAG, "Last: ${requestParams.size}")

        return DistributionRequestsApollo.getAlbums(requestParams).map {
            // Set inside map, so pagination changes only when the request succeeds and the Single
            // is subscribed, not when this method is called.
            pagination = Pagination.initWith(it.number, it.numberOfElements, it.totalPages, it.last)
            // Null content gives an empty list, and entries that initWithSafe rejects are dropped.
            // For example, a page of three entries with one null displayDistributionAlbum yields
            // two albums.
            return@map it.content?.mapNotNull { item -> DistributionAlbumSimple.initWithSafe(item?.displayDistributionAlbum) } ?: listOf()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Query

    fun fetchAlbum(id: String): Single<DistributionAlbumForm> {
        return DistributionRequestsApollo.getAlbum(id).map { DistributionAlbumForm.initWith(it) }
    }

    fun fetchTrack(albumId: String, trackId: String): Single<DistributionTrackForm> {
        return DistributionRequestsApollo.getTrack(albumId, trackId).map {
            DistributionTrackForm.initWith(it)
        }
    }

    fun fetchAlbumSimple(id: String): Single<DistributionAlbumSimple> {
        return DistributionRequestsApollo.getAlbumSimple(id).map {
            DistributionAlbumSimple.initWith(it)
        }
    }

    fun fetchAlbumTracks(id: String): Single<List<DistributionTrackSimple>> {
        return DistributionRequestsApollo.getAlbumTracks(id).map {
            // Tracks that initWithSafe cannot build are left out, so the list may be shorter than
            // the server's.
            it.mapNotNull(DistributionTrackSimple.Companion::initWithSafe)
        }
    }

    fun getTrackDefaults(): Single<DistributionTrackDefaults> {
        return DistributionRequestsApollo.getTrackDefaults().map {
            // The request emits a pair, and its first and second parts are passed to initWith in
            // that order.
            DistributionTrackDefaults.initWith(it.first, it.second)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Mutations

    fun createAlbum(albumForm: DistributionAlbumForm): Single<DistributionAlbumForm> {
        val params = DistributionRequestsApollo.CreateParams.build {
            album = albumForm.getDistributionAlbumInput()
        }

        return DistributionRequestsApollo.createDistributionAlbum(params).map { DistributionAlbumForm.initWith(it) }
    }

    fun saveAlbum(albumForm: DistributionAlbumForm): Single<Triple<DistributionAlbumForm, DistributionAlbumSimple, List<com.apollographql.apollo3.api.Error>>> {
        val params = DistributionRequestsApollo.CreateParams.build {
            album = albumForm.getDistributionAlbumInput()
            // The missing-id check runs while the params are built, so it throws from saveAlbum
            // itself rather than emitting an error through the Single.
            albumId = albumForm.id ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "saveAlbum", localizedString = R.string.lb_something_went_wrong, message = "Missing ID")
        }

        return DistributionRequestsApollo.updateDistributionAlbum(params).map {
            // The full form and the simple summary are both built from the same returned album,
            // and the error list is passed through unchanged.
            Triple(DistributionAlbumForm.initWith(it.first), DistributionAlbumSimple.initWith(it.first), it.second)
        }
    }

    fun createTrack(albumId: String, distributionTrackForm: DistributionTrackForm): Single<DistributionAlbumForm> {
        val params = DistributionRequestsApollo.CreateParams.build {
            this.albumId = albumId
            this.track = distributionTrackForm.getDistributionTrackInput()
        }
        // Emits the whole parent album form returned by the request, not the new track on its own.
        return DistributionRequestsApollo.createDistributionTrack(params).map { DistributionAlbumForm.initWith(it) }
    }

    fun saveTrack(distributionTrackForm: DistributionTrackForm): Single<Pair<DistributionTrackForm, List<com.apollographql.apollo3.api.Error>>> {
        val request = DistributionRequestsApollo.CreateParams.build {
            track = distributionTrackForm.getDistributionTrackInput()
            // As in saveAlbum, a track without an id throws synchronously before any request is
            // made.
            trackId = distributionTrackForm.id ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "saveTrack", localizedString = R.string.lb_something_went_wrong, message = "Missing ID")
        }

        return DistributionRequestsApollo.updateDistributionTrack(request).map {
            Pair(DistributionTrackForm.initWith(it.first), it.second)
        }
    }

    fun deleteTrack(trackId: String): Single<Pair<String, Boolean>> {
        return DistributionRequestsApollo.deleteDistributionTrack(trackId).map {
            // Success means the returned album no longer lists the track. If the album still
            // contains a track with id "t1", the result is ("t1", false).
            val isSuccess = DistributionAlbumForm.initWith(it).distributionTracks.firstOrNull { it.id == trackId } == null
            Pair(trackId, isSuccess)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Collaborators

    fun addCollaboration(collaborator: Collaborator): Single<Collaborator> {
        val input = collaborator.getCollaborationInput()
        return DistributionRequestsApollo.createCollaborationTrack(input).map {
            // The created collaboration returned by the request is converted back into a local
            // Collaborator.
            CollaboratorLocalFactory.initWith(it)
        }
    }

    fun saveCollaborator(collaborator: Collaborator): Single<Pair<Collaborator, List<com.apollographql.apollo3.api.Error>>> {
        return DistributionRequestsApollo.updateCollaborationTrack(DistributionRequestsApollo.CreateParams.build {
            // Throws synchronously, before any request, when the collaborator has no id.
            collaborationID = collaborator.id ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "saveCollaborator", localizedString = R.string.lb_something_went_wrong, message = "Missing ID")
            collaborationInput = collaborator.getCollaborationInput()
        }).map { Pair(CollaboratorLocalFactory.initWith(it.first), it.second) }
    }

    fun deleteCollaboration(collaborationId: String): Single<Boolean> {
        // Any successful emission becomes true; a failure reaches the caller as a Single error,
        // not as false.
        return DistributionRequestsApollo.deleteCollaborationTrack(collaborationId).map { true }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Distribute

    fun takedownDistributionAlbumMutation(id: String, stores: List<String>): Single<DistributionAlbumSimple> {
        // Sends the album id with the chosen store list and maps the returned album to its
        // summary.
        return DistributionRequestsApollo.updateTakedownDistributionAlbumMutation(id, stores).map { DistributionAlbumSimple.initWith(it) }
    }

    fun distributeDistributionAlbum(id: String, stores: List<String>): Single<DistributionAlbumSimple> {
        return DistributionRequestsApollo.distributeDistributionAlbum(id, stores).map { DistributionAlbumSimple.initWith(it) }
    }

    fun reviewAndDistributeDistributionAlbum(id: String, stores: List<String>): Single<DistributionAlbumSimple> {
        // Distribution starts only after the review request emits; if review fails, distribution
        // is never attempted. The review result itself is discarded.
        return DistributionRequestsApollo.sendToReviewDistributionAlbum(id)
            .flatMap { distributeDistributionAlbum(id, stores) }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Update

    fun updateRefreshDistribution(albumId: String): Single<DistributionAlbumSimple> {
        // Maps the refreshed album to its summary.
        return DistributionRequestsApollo.updateRefreshDistributionAlbum(albumId).map { DistributionAlbumSimple.initWith(it) }
    }

    fun deleteDistributionAlbum(albumId: String): Single<String> {
        // Returns the request's Single unchanged, with no mapping.
        return DistributionRequestsApollo.deleteDistributionAlbum(albumId)
    }

    fun setAlbumTrackPosition(next: String?, previous: String?, id: String): Single<DistributionTrackForm> {
        // next and previous are passed to the request unchanged, and either may be null; the
        // returned track is mapped into a form.
        return DistributionRequestsApollo.setAlbumTrackPosition(next, previous, id).map {
            DistributionTrackForm.initWith(it)
        }
    }
}
