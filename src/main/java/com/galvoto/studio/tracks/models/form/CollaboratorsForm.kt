/*
 * Aggregates collaborator entries and labels the list by count. It adds up the entries' missing
 * fields, plus one extra for each shared total that exceeds 100. Profit shares are summed over all
 * entries, while publishing shares are summed only over TrackCollaboratorForm entries.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

@Deprecated(message = "Use CollaboratorsForm from Content Module")
open class CollaboratorsForm(val collaborators: MutableList<CollaboratorForm> = arrayListOf()): ModelForm {
    override fun getLabel(context: Context?): String {
        // An empty list, one entry and several entries use three different string resources. For
        // example, 3 entries give "3 " followed by the plural label.
        return if (collaborators.isEmpty()) {
            R.string.lb_no_collaborators_added.idToString(context)
        } else if (collaborators.size == 1) {
            "${1} ${R.string.lb_collaborator.idToString(context)}"
        }else {
            "${this.collaborators.size} ${R.string.lb_collaborators.idToString(context)}"
        }
    }


    override fun missingRequiredFields(): Int {
        var result = 0
        this.collaborators.forEach {
            result += it.missingRequiredFields()

        }

        // For example, shares of 60.0 and 50.0 sum to 110.0, which adds one below.
        val collaborators = this.collaborators.sumOf {
            it.profitShare
        }

        // If no entry is a TrackCollaboratorForm, the chain stops at takeIf and adds nothing. A
        // publishing total of exactly 100 also adds nothing.
        this.collaborators.mapNotNull {
            it as? TrackCollaboratorForm
        }.takeIf {
            it.isNotEmpty()
        }?.map {
            it.publishing
        }?.sum()?.takeIf { it > 100 }?.apply {
            result += 1
        }

        if (collaborators > 100) {
            result += 1
        }
        return result
    }
}
