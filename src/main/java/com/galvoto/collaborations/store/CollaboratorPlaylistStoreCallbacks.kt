/*
 * Defines the backend contract that CollaboratorPlaylistStore calls for playlist collaboration.
 * The two list queries return PaginationContent, whose list and pagination the store separates.
 * Each invite, remove, accept or refuse call returns a Single<Boolean>.
 */
package com.galvoto.collaborations.store

import com.galvoto.PaginationContent
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.collaborations.models.PlaylistCollaborator
import com.galvoto.collaborations.models.enums.PlaylistCollaborationRole
import io.reactivex.rxjava3.core.Single

interface CollaboratorPlaylistStoreCallbacks {

    fun getPlaylistCollaborators(page: Int, size: Int, query: String, itemId: String): Single<PaginationContent<PlaylistCollaborator>>

    fun invitePlaylistCollaborator(memberId: String, itemId: String, role: PlaylistCollaborationRole): Single<Boolean>

    fun removePlaylistCollaborator(memberId: String, itemId: String): Single<Boolean>

    fun refuseCollaborationToPlaylist(itemId: String): Single<Boolean>

    fun acceptCollaborationToPlaylist(itemId: String): Single<Boolean>

    fun getPendingPlaylistCollaborationInvites(page: Int, size: Int): Single<PaginationContent<CollaboratorSimple>>

}
