/*
 * Holds one collaborator's avatar, name, status, role, three share values and content type. Every
 * field is optional and defaults to null, so callers can fill only the fields they have.
 */
package com.galvoto.content.collaborations.models.details

import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.models.images.Avatar

class DataCollaborationDetailsCollaborator(
    var avatar: Avatar? = null,
    var name: String? = null,
    var status: CollaborationStatus? = null,
    var role: String? = null,
    var profitShare: Double? = null,
    var publishingShare: Double? = null,
    var contentIdShare: Double? = null,
    var collaborationType: CollaborationContentType? = null
)
