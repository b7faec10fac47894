/*
 * Holds a writer's name parts, role, share and flags as a parcelable collaborator.
 */
package com.galvoto.collaborations.models

import android.os.Parcelable
import com.galvoto.collaborations.models.enums.WriterRole
import kotlinx.parcelize.Parcelize

@Parcelize
class WriterCollaborator(
        var firstName: String? = null,
        var lastName: String? = null,
        var writerRole: WriterRole? = WriterRole.AUTHOR,
        var share: Double = 0.0,
        val isMainCollaborator: Boolean = false,
        val isVirtual: Boolean? = false
) : SuperCollaborator(), Parcelable {

    /**
     * Joins both parts with one space, and a null part appears as the text "null" in the result.
     */
    fun getName(): String {
        return "$firstName $lastName"
    }

}
