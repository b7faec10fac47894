/*
 * Wraps the playlist collaboration backend returned by
 * CollaborationsWrapper.getCollaboratorPlaylistStoreApplied() and keeps paging state for its list
 * queries. The two paged reads need params and throw AppExceptions at call time, before any Single
 * exists, when params is null. Each page that arrives overwrites the shared pagination field. The
 * invite, remove, accept and refuse calls pass straight through and ignore params.
 */
package com.galvoto.collaborations.store

import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.CollaboratorRequestApolloParams
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.collaborations.models.PlaylistCollaborator
import com.galvoto.collaborations.models.enums.PlaylistCollaborationRole
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

class CollaboratorPlaylistStore(override val params: CollaboratorRequestApolloParams? = null) : StoreCallbacks<PlaylistCollaborator, CollaboratorRequestApolloParams> {

    /**
     * The page size comes from params, or is 0 when there are no params.
     */
    override var pagination: Pagination? = Pagination.initWith(-1, params?.size ?: 0, -1, false)

    /**
     * pagination is replaced inside map, so it changes only when the Single emits a page, not when
     * this method is called.
     */
    override fun fetchDataAsyncSingle(): Single<List<PlaylistCollaborator>> {
        return params?.run {
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().getPlaylistCollaborators(page, size, query, itemId).map {
                pagination = it.pagination
                return@map it.list
            }

        } ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "CollaboratorStore::fetchDataAsync", message = "Invalid request params")
    }

    /**
     * When no role is given, the invite uses the PLAYLISTER role.
     */
    fun invitePlaylistCollaborator(memberId: String, itemId: String, role: PlaylistCollaborationRole = PlaylistCollaborationRole.PLAYLISTER) =
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().invitePlaylistCollaborator(memberId, itemId, role)

    fun removePlaylistCollaborator(memberId: String, itemId: String) =
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().removePlaylistCollaborator(memberId, itemId)

    fun refuseCollaborationToPlaylist(itemId: String) =
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().refuseCollaborationToPlaylist(itemId)

    fun acceptCollaborationToPlaylist(itemId: String) =
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().acceptCollaborationToPlaylist(itemId)

    /**
     * This call uses only page and size from params. It writes the same pagination field as
     * fetchDataAsyncSingle, so calling both on one store mixes their paging state.
     */
    fun getPendingPlaylistCollaborationInvites(): Single<List<CollaboratorSimple>> {
        return params?.run {
            CollaborationsWrapper.getCollaboratorPlaylistStoreApplied().getPendingPlaylistCollaborationInvites(page, size).map {
                pagination = it.pagination
                return@map it.list
            }

        } ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "CollaboratorStore::fetchDataAsync", message = "Invalid request params")
    }
}
