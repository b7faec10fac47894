package com.galvoto.collaborations.models.enums

/**
 * The kind of a collaborators group, which decides the rows its collaborators get: with role and
 * shares (COMPLETE), publishing writers, or distribution artists (by name, with a role, or with a
 * role and a percentage).
 */
enum class CollaboratorType {
    COMPLETE,
    PUBLISHING_WRITER,
    DISTRIBUTION_SIMPLE,
    DISTRIBUTION_ROLE,
    DISTRIBUTION_ROLE_PERCENTAGE
}
