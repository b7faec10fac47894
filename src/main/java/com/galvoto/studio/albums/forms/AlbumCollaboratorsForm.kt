/*
 * Holds an album's collaborators, builds a summary label from how many there are, and counts
 * missing required fields across all entries plus a profit-share check.
 */
package com.galvoto.studio.albums.forms

import android.content.Context

import com.galvoto.global.extensions.idToString
import com.galvoto.studio.tracks.models.form.CollaboratorForm
import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.translations.R

open class AlbumCollaboratorsForm(collaborators: List<AlbumCollaboratorForm> = mutableListOf()) : CollaboratorsForm(collaborators as MutableList<CollaboratorForm>) {
    override fun getLabel(context: Context?): String {
        // For example, zero gives the no-collaborators text, one gives "1" with the singular
        // label, and three gives "3" with the plural label.
        return if (collaborators.isEmpty()) {
            R.string.lb_no_collaborators_added.idToString(context)
        } else if (collaborators.size == 1) {
            "${1} ${R.string.lb_collaborator.idToString(context)}"
        } else {
            "${collaborators.size} ${R.string.lb_collaborators.idToString(context)}"
        }
    }

    override fun missingRequiredFields(): Int {
        var missing = 0
        collaborators.forEach {
            missing += it.missingRequiredFields()
        }

        // A total share above 100 counts as one more missing field; 60 and 50 add one, while
        // exactly 100 adds none.
        if (collaborators.sumByDouble { it.profitShare } > 100) missing += 1
        return missing
    }
}
