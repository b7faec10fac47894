/*
 * Album-specific collaborator entry that passes user, role and profit share straight to
 * CollaboratorForm, defaulting to no user, no role and a zero share.
 */
package com.galvoto.studio.albums.forms

import com.galvoto.api.albums.enums.Role
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.studio.tracks.models.form.CollaboratorForm

class AlbumCollaboratorForm(
    user: MusicianCollaborator? = null,
    role: Role? = null,
    profitShare: Double = 0.0
) : CollaboratorForm(user, role, profitShare)
