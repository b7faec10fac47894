/*
 * Collaborator form for a track that adds a publishing share beside the user, role and profit
 * share it passes to CollaboratorForm.
 */
package com.galvoto.studio.tracks.models.form

import com.galvoto.api.albums.enums.Role
import com.galvoto.studio.tracks.models.MusicianCollaborator

@Deprecated("Remove after Track Refactor")
class TrackCollaboratorForm(
    user: MusicianCollaborator? = null,
    role: Role? = null,
    profitShare: Double = 0.0,
    var publishing: Double = 0.0
) : CollaboratorForm(
    user = user,
    role = role,
    profitShare = profitShare
)
