/*
 * Holds an editable collaborator list as a ModelForm, deriving both its summary label and its
 * missing-field count from that list.
 */
package com.galvoto.studio.distribution.forms

import android.content.Context

import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DistributionCollaboratorsForm(artists: List<DistributionCollaborator>): ModelForm {
    var artists: MutableList<DistributionCollaborator> = artists.toMutableList()

    /**
     * Null names are skipped, so two artists with one unnamed show a single name.
     */
    override fun getLabel(context: Context): String =
        if (artists.isEmpty()) R.string.lb_not_filled.idToString(context)
        else artists.mapNotNull { it.name }.joinToString(", ")

    /**
     * Returns 1 however many artists lack a name or isPrimary; an empty list returns 0.
     */
    override fun missingRequiredFields(): Int =
        if (
            artists.any {
                it.name == null || it.isPrimary == null
            }
        ) 1
        else 0
}
