/*
 * Contract that CollaboratorStore delegates to. It covers a paged collaborator query by type and
 * accept, reject and invite actions returning the affected record. It also supplies the
 * collaboration roles as a plain list rather than a Single.
 */
package com.galvoto.collaborations.store

import com.galvoto.PaginationContent
import com.galvoto.collaborations.CollaboratorRequestApolloParams
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.collaborations.models.enums.CollaborationRole
import com.galvoto.models.musician.Member

import io.reactivex.rxjava3.core.Single

interface CollaboratorStoreCallbacks {

    /**
     * CollaboratorStore splits the returned PaginationContent into its list and its pagination.
     */
    fun getCollaborators(
        type: CollaboratorStore.CollaboratorType,
        params: CollaboratorRequestApolloParams
    ): Single<PaginationContent<CollaboratorSimple>>

    fun rejectCollaborator(collaboratorId: String): Single<CollaboratorSimple>
    fun acceptCollaborator(collaboratorId: String): Single<CollaboratorSimple>
    fun inviteCollaborator(email: String): Single<Member>
    fun getCollaborationRoles(): List<CollaborationRole>
}
