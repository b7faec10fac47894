/*
 * Backs the collaborator store with Apollo requests from DistributionCollaborationRequestsApollo
 * and converts each response into domain models inside the returned RxJava Single. Listing picks
 * the sent or received invites query by collaborator type. It then repacks the server's page
 * metadata and content into a PaginationContent. Accept, reject and invite each convert the single
 * object their request returns through a factory. Role listing is synchronous and is built from
 * the GraphQL enum constants alone, with no request.
 */
package com.galvoto.studio.creation.collaborator

import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.CollaboratorRequestApolloParams
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.collaborations.models.enums.CollaborationRole
import com.galvoto.collaborations.store.CollaboratorStore
import com.galvoto.collaborations.store.CollaboratorStoreCallbacks
import com.galvoto.models.musician.Member
import com.galvoto.studio.creation.collaborator.extension.getItemTypeApi
import com.galvoto.studio.creation.collaborator.factory.CollaborationRoleFactory
import com.galvoto.studio.creation.collaborator.factory.CollaboratorSimpleFactory
import com.galvoto.studio.creation.models.factories.musician.MemberFactory
import com.galvoto.studioapi.collaborators.DistributionCollaborationRequestsApollo
import com.galvoto.type.CollaborationRole as CollaborationRoleApolloApi
import io.reactivex.rxjava3.core.Single

class CollaboratorStoreImplementation : CollaboratorStoreCallbacks {
    override fun getCollaborators(
        type: CollaboratorStore.CollaboratorType,
        params: CollaboratorRequestApolloParams
    ): Single<PaginationContent<CollaboratorSimple>> {
        // The when has no else branch, so a new CollaboratorType must be handled here. MAIN lists
        // the invites this account sent and GUEST those it received. Both copy number,
        // numberOfElements, totalPages and last into Pagination unchanged.
        return when (type) {
            CollaboratorStore.CollaboratorType.MAIN -> {
                // A null content list becomes an empty list. Items for which
                // CollaboratorSimpleFactory returns null are dropped by mapNotNull. For example, a
                // page with numberOfElements 10 and two unconvertible entries yields 8 items while
                // numOfElements still reports 10.
                DistributionCollaborationRequestsApollo.getCollaborationInvitesSent(
                    params.page,
                    params.size,
                    params.itemType.getItemTypeApi(),
                    params.filters
                ).map { result ->
                    PaginationContent(
                        pagination = Pagination(
                            pageNumber = result.number,
                            numOfElements = result.numberOfElements,
                            numOfPages = result.totalPages,
                            isLastPage = result.last
                        ),
                        list = result.content?.mapNotNull { it ->
                            CollaboratorSimpleFactory.initWith(
                                it?.collaborationFragment
                            )
                        }.orEmpty()
                    )
                }
            }
            // Mirrors the MAIN branch with the received-invites query, so any change to the page
            // mapping must be made in both branches.
            CollaboratorStore.CollaboratorType.GUEST -> {
                DistributionCollaborationRequestsApollo.getCollaborationInvitesReceived(
                    params.page,
                    params.size,
                    params.itemType.getItemTypeApi(),
                    params.filters
                ).map { result ->
                    PaginationContent(
                        pagination = Pagination(
                            pageNumber = result.number,
                            numOfElements = result.numberOfElements,
                            numOfPages = result.totalPages,
                            isLastPage = result.last
                        ),
                        list = result.content?.mapNotNull { it ->
                            CollaboratorSimpleFactory.initWith(
                                it?.collaborationFragment
                            )
                        }.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Reject and accept identify the collaboration by id. The mutation result goes through the
     * same factory as listing items, so callers get the updated collaboration in the same shape.
     */
    override fun rejectCollaborator(collaboratorId: String): Single<CollaboratorSimple> {
        return DistributionCollaborationRequestsApollo.rejectDistributionCollaborationMutation(
            id = collaboratorId
        ).map {
            CollaboratorSimpleFactory.initWith(
                it
            )
        }
    }

    override fun acceptCollaborator(collaboratorId: String): Single<CollaboratorSimple> {
        return DistributionCollaborationRequestsApollo.acceptDistributionCollaborationMutation(
            id = collaboratorId
        ).map { CollaboratorSimpleFactory.initWith(it) }
    }

    /**
     * An invite is sent by email, and its response becomes a Member through MemberFactory rather
     * than a collaboration.
     */
    override fun inviteCollaborator(email: String): Single<Member> {
        return DistributionCollaborationRequestsApollo.inviteCollaborator(email)
            .map {
                MemberFactory.initWith(
                    it
                )
            }
    }

    /**
     * Every GraphQL role constant goes through initWithSafe, and constants with no domain role are
     * dropped. toSet().toList() removes duplicates while keeping first-seen order. If two GraphQL
     * constants map to one domain role, that role appears once.
     */
    override fun getCollaborationRoles(): List<CollaborationRole> {
        return CollaborationRoleApolloApi.values().mapNotNull {
            CollaborationRoleFactory.initWithSafe(
                it
            )
        }.toSet().toList()
    }
}
