/*
 * Holds the collaborators of a content item being edited and acts as the form section for them. It
 * builds a summary label, checks membership by id, and turns a collaborator into the details row
 * model. The companion initWith overloads build it from track, album or sound kit form fragments.
 * Each collaboration fragment is converted through
 * ContentWrapper.collaborationModels.getCollaborator. The list is mutable and public, so callers
 * add or remove collaborators on it directly.
 */
package com.galvoto.content.collaborations.models

import android.content.Context
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.forms.ContentCollaboratorForm
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R

open class CollaboratorsForm(val collaborators: MutableList<Collaborator> = mutableListOf()) : ModelForm {

    override fun getLabel(context: Context): String? {
        // The main collaborator is left out of the count. For example, a main collaborator plus
        // two guests gives 2, which is passed with the singular and plural resources to
        // quantityFormatter. A list holding only the main collaborator gives the no-collaborators
        // label.
        val collaboratorsInvited = collaborators.filter { !it.isMainCollaborator }
        return if (collaboratorsInvited.isEmpty()) R.string.lb_no_collaborators_added.idToString(context) else collaboratorsInvited.size.quantityFormatter(context, R.string.lb_x_collaborator, R.string.lb_x_collaborators)
    }

    /**
     * This section never reports missing required fields.
     */
    override fun missingRequiredFields(): Int {
        return 0
    }

    /**
     * Compares by collaboratorId only, so an already listed collaborator counts as present even if
     * the form's other fields differ.
     */
    fun hasCollaborator(collaboratorForm: ContentCollaboratorForm) = collaborators.firstOrNull { it.collaboratorId == collaboratorForm.collaborator.collaboratorId } != null

    fun getCollaborationData(collaborator: Collaborator) : DataCollaborationDetailsCollaborator {
        // A missing guest profile yields a null avatar and an empty name instead of failing.
        return DataCollaborationDetailsCollaborator(collaborator.guestProfile?.avatar, collaborator.guestProfile?.presentationName ?: "", collaborator.status, collaborator.role?.value, collaborator.profitShare, collaborator.publishingShare, collaborator.contentIdShare)
    }

    companion object {
        /**
         * Collaborations that getCollaborator maps to null are dropped, and a null collaborations
         * list yields an empty form; the album and sound kit overloads follow the same steps.
         */
        @Throws(ParsingException::class)
        fun initWith(fragmentNotNull: TrackFormFragment) = CollaboratorsForm(fragmentNotNull.collaborations?.mapNotNull { ContentWrapper.collaborationModels.getCollaborator(it?.collaborationFragment) }?.toMutableList() ?: mutableListOf())

        @Throws(ParsingException::class)
        fun initWith(fragmentNotNull: AlbumFormFragment) = CollaboratorsForm(fragmentNotNull.collaborations?.mapNotNull { ContentWrapper.collaborationModels.getCollaborator(it?.collaborationFragment) }?.toMutableList() ?: mutableListOf())

        @Throws(ParsingException::class)
        fun initWith(fragmentNotNull: SoundKitFormFragment) = CollaboratorsForm(fragmentNotNull.collaborations?.mapNotNull { ContentWrapper.collaborationModels.getCollaborator(it?.collaborationFragment) }?.toMutableList() ?: mutableListOf())
    }
}
