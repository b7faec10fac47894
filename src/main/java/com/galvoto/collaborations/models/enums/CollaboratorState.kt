package com.galvoto.collaborations.models.enums

/**
 * Where a collaborator stands on an invitation; value is the backend's status name.
 */
enum class CollaboratorState(val value: String) {
    PENDING("PENDING"),
    INVITED("INVITED"),
    CONFIRMED("CONFIRMED"),
    ACTIVE("ACTIVE"),
    REJECTED("REJECTED"),
    ARCHIVED("ARCHIVED")
}
