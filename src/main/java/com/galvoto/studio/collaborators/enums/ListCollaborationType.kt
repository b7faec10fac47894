/*
 * Lists the kinds of collaborator lists, each with a string resource for its heading; both invite
 * kinds share one label, and initWith turns a stored constant name back into a kind.
 */
package com.galvoto.studio.collaborators.enums

import com.galvoto.translations.R

enum class ListCollaborationType(val label: Int) {
    MY_COLLABORATOR(R.string.lb_collabs_on_my_tracks),
    OTHER_COLLABORATOR(R.string.lb_collabs_others_tracks),
    INVITES_SENT_COLLABORATOR(R.string.lb_collabs_invitations),
    INVITES_RECEIVED(R.string.lb_collabs_invitations);

    companion object{
        /**
         * Null or any unknown name returns null instead of throwing, so a missing or stale saved
         * value can be handled by the caller.
         */
        fun initWith(name: String?): ListCollaborationType? {
            return when(name){
                OTHER_COLLABORATOR.name -> OTHER_COLLABORATOR
                INVITES_SENT_COLLABORATOR.name -> INVITES_SENT_COLLABORATOR
                MY_COLLABORATOR.name -> MY_COLLABORATOR
                INVITES_RECEIVED.name -> INVITES_RECEIVED
                else -> null
            }
        }
    }
}
