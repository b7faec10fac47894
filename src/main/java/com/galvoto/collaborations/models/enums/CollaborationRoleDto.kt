package com.galvoto.collaborations.models.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A role as the backend names it: the role and its display name.
 */
@Parcelize
data class CollaborationRoleDto(
    val role: CollaborationRole,
    val verboseName: String
) : Parcelable
