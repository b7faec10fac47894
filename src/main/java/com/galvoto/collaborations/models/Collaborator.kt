/*
 * Holds one participant's profit, publishing and content ID shares of an item as parcelable form
 * data, with the main collaborator's shares derived from everyone else's. initMainCollaborator
 * builds that main entry from a user and the other collaborators, and update later copies just the
 * three shares from another instance.
 */
package com.galvoto.collaborations.models

import android.os.Parcelable
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.auth.User
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.CollaboratorRole
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Collaborator(
    var id: String? = null,
    var itemId: String? = null,
    var collaboratorId: String? = null,
    var guestProfile: Profile? = null,
    var mainProfile: Profile? = null,
    var role: CollaboratorRole? = null,
    var profitShare: Double = 0.0,
    var publishingShare: Double = 0.0,
    var contentIdShare: Double = 0.0,
    val isMainCollaborator: Boolean = false,
    val status: CollaborationStatus? = null
) : SuperCollaborator(), ModelForm, Parcelable, Identifiable {

    /**
     * Computed from id at construction and not written to the parcel; a null id gives 0.
     */
    @IgnoredOnParcel
    override val identifier = id.hashCode()

    companion object {
        fun initMainCollaborator(
            user: User?,
            itemId: String?,
            otherCollaborators: MutableList<Collaborator>
        ): Collaborator {
            val mainCollaboratorId = user?.memberId
            val mainProfile: Profile? = Profile.initWith(user)

            // Existing main entries are skipped so an old main share never reduces the new one.
            val otherCollaboratorsProfitShare = otherCollaborators.filterNot { it.isMainCollaborator }.sumOf { it.profitShare }
            val otherCollaboratorsPublishingShare = otherCollaborators.filterNot { it.isMainCollaborator }.sumOf { it.publishingShare }
            val otherCollaboratorsContentIdShare = otherCollaborators.filterNot { it.isMainCollaborator }.sumOf { it.contentIdShare }

            // Each share is the remainder to 100, for example others at 30 and 20 leave 50;
            // nothing clamps it, so others summing above 100 give a negative share.
            val profitShare = 100 - otherCollaboratorsProfitShare
            val publishingShare = 100 - otherCollaboratorsPublishingShare
            val contentIdShare = 100 - otherCollaboratorsContentIdShare

            // Positional order: null id, the user's memberId as collaboratorId, the same profile
            // as guest and main, no role, and isMainCollaborator true.
            return Collaborator(
                null,
                itemId,
                mainCollaboratorId,
                mainProfile,
                mainProfile,
                null,
                profitShare,
                publishingShare,
                contentIdShare,
                true
            )
        }
    }

    /**
     * Only the shares change; ids, profiles and role stay as they were.
     */
    fun update(collaborator: Collaborator) {
        profitShare = collaborator.profitShare
        publishingShare = collaborator.publishingShare
        contentIdShare = collaborator.contentIdShare
    }
}
