/*
 * Holds the collaborators list for the Content ID onboarding step as a parcelable form that never
 * reports missing fields. Its label counts only the non-main collaborators, and hasCollaborator
 * tells whether a collaborator form's collaborator is already in the list.
 */
package com.galvoto.contentid.onboarding.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentIdCollaboratorsForm(val collaborators: MutableList<Collaborator> = ArrayList()) : ModelForm, Parcelable {

    override fun missingRequiredFields(): Int {
        return 0
    }

    /**
     * Example: the main collaborator plus two others gives the plural text for 2, and the main
     * collaborator alone gives the no-collaborators text.
     */
    override fun getLabel(context: Context?): String? {
        val collaboratorsList = collaborators.filter { !it.isMainCollaborator }
        return if (collaboratorsList.isEmpty()) R.string.lb_no_collaborators_added.idToString(context)
        else collaboratorsList.size.quantityFormatter(
            context,
            R.string.lb_x_collaborator,
            R.string.lb_x_collaborators
        )
    }

    /**
     * Matches on collaboratorId alone, so a form whose collaborator has no id matches any listed
     * collaborator that also has none.
     */
    fun hasCollaborator(collaboratorForm: ContentIdCollaboratorForm): Boolean {
        return collaborators.any {
            it.collaboratorId == collaboratorForm.collaborator.collaboratorId
        }
    }
}
