/*
 * Loads one page of collaborators of a given type and forwards accept, reject and invite calls,
 * all through the implementation returned by CollaborationsWrapper.getCollaboratorStoreApplied().
 * A loaded page is split in two: its list goes to the subscriber and its pagination is kept on the
 * store. fetchDataAsyncSingle is the StoreCallbacks entry point and only delegates to
 * getCollaborators, so params must be set before it is called.
 */
package com.galvoto.collaborations.store

import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.CollaboratorRequestApolloParams
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.musician.Member

import io.reactivex.rxjava3.core.Single

class CollaboratorStore(override val params: CollaboratorRequestApolloParams? = null,
                        var collaboratorType: CollaboratorType? = null) :
        StoreCallbacks<CollaboratorSimple, CollaboratorRequestApolloParams> {

    enum class CollaboratorType {
        GUEST, MAIN
    }

    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<CollaboratorSimple>> {
        return getCollaborators()
    }

    fun getCollaborators(): Single<List<CollaboratorSimple>> {
        // Missing params throw AppExceptions at call time, before any Single exists. Callers
        // therefore get a thrown exception rather than an onError signal.
        val requestParams = params
            ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "CollaboratorStore::fetchDataAsync",
                message = "Invalid request params")


        // With no collaboratorType, no request is made and an empty list is emitted, and
        // pagination keeps its previous value.
        return if (collaboratorType != null) {
            CollaborationsWrapper.getCollaboratorStoreApplied()
                .getCollaborators(collaboratorType!!, requestParams).map {
                        // Pagination is updated as a side effect as each page arrives, so the
                        // store's field reflects the most recently completed response.
                        pagination = it.pagination
                        it.list
                    }
        } else {
            Single.just(emptyList())
        }
    }

    fun rejectCollaborator(collaboratorId: String): Single<CollaboratorSimple> {
        return CollaborationsWrapper.getCollaboratorStoreApplied().rejectCollaborator(collaboratorId)
    }

    fun acceptCollaborator(collaboratorId: String): Single<CollaboratorSimple> {
        return CollaborationsWrapper.getCollaboratorStoreApplied().acceptCollaborator(collaboratorId)
    }

    fun inviteCollaborator(email: String): Single<Member> {
        return CollaborationsWrapper.getCollaboratorStoreApplied().inviteCollaborator(email)
    }
}
