/*
 * Maps a CollaborationStatus to a CollaboratorState by comparing its rawValue with the value of
 * each state.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.enums.CollaboratorState
import com.galvoto.type.CollaborationStatus

class CollaboratorStateFactory {
    companion object {
        fun initWith(status: CollaborationStatus?): CollaboratorState? {
            // Branches are tried top to bottom and the first equal value wins. For example, a
            // status whose raw value equals CollaboratorState.PENDING.value yields PENDING. A null
            // status, or a raw value equal to none of the six states, falls to else and returns
            // null.
            return when (status?.rawValue) {
                CollaboratorState.ARCHIVED.value -> {
                    CollaboratorState.ARCHIVED
                }
                CollaboratorState.CONFIRMED.value -> {
                    CollaboratorState.CONFIRMED
                }
                CollaboratorState.PENDING.value -> {
                    CollaboratorState.PENDING
                }
                CollaboratorState.ACTIVE.value -> {
                    CollaboratorState.ACTIVE
                }
                CollaboratorState.INVITED.value -> {
                    CollaboratorState.INVITED
                }
                CollaboratorState.REJECTED.value -> {
                    CollaboratorState.REJECTED
                }
                else -> {
                    null
                }
            }
        }
    }
}
