package com.galvoto.collaborations.models.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of a collaborators group, which decides the rows its collaborators get: with role and
 * shares (COMPLETE), publishing writers, or distribution artists (by name, with a role, or with a
 * role and a percentage). Parcelable, as screens pass it in their arguments.
 */
@Parcelize
enum class CollaboratorType : Parcelable {
    COMPLETE,
    PUBLISHING_WRITER,
    DISTRIBUTION_SIMPLE,
    DISTRIBUTION_ROLE,
    DISTRIBUTION_ROLE_PERCENTAGE
}
