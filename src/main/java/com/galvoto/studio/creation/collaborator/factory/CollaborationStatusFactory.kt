/*
 * Maps the GraphQL CollaborationStatus to the domain enum by comparing its raw string with each
 * domain value, so a match needs identical spelling; a null status or an unrecognised string gives
 * null.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.enums.CollaborationStatus

class CollaborationStatusFactory {
    companion object {
        fun initWith(status: com.galvoto.type.CollaborationStatus?): CollaborationStatus? =
            when (status?.rawValue) {
                CollaborationStatus.ARCHIVED.value -> CollaborationStatus.ARCHIVED
                CollaborationStatus.ACTIVE.value -> CollaborationStatus.ACTIVE
                // A raw PENDING also lands on INVITED.
                CollaborationStatus.INVITED.value -> CollaborationStatus.INVITED
                "PENDING" -> CollaborationStatus.INVITED
                // The API names DECLINED REJECTED, as getCollaborationStatusApi sends it.
                CollaborationStatus.DECLINED.value, "REJECTED" -> CollaborationStatus.DECLINED
                else -> null
            }
    }
}
