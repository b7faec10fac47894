/*
 * Describes one collaborator entry with a user, a role and a profit share. Each of user and role
 * that is still null counts as a missing field.
 */
package com.galvoto.studio.tracks.models.form

import com.galvoto.api.albums.enums.Role
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.models.MusicianCollaborator

@Deprecated(message = "Remove after Track Refactor")
open class CollaboratorForm(var user: MusicianCollaborator? = null, var role: Role? = null, var profitShare: Double = 0.0): ModelForm {
    /**
     * Returns 0, 1 or 2. profitShare defaults to 0.0 and is not checked here; the parent form
     * checks only its total.
     */
    override fun missingRequiredFields(): Int {
        var result = 0
        if (this.user == null) { result += 1}
        if (this.role == null) { result += 1 }
        return result
    }
}
