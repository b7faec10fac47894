/*
 * Builds request parameters from a configuration block: `build` passes the block to the
 * constructor, and the `init` block applies it after the defaults below are set. Any field the
 * block leaves alone keeps its default.
 */
package com.galvoto.collaborations

import com.galvoto.api.SuperParams
import com.galvoto.collaborations.models.enums.ItemType
import com.galvoto.collaborations.models.enums.PlaylistCollaborationRole

data class CollaboratorRequestApolloParams(private val init: CollaboratorRequestApolloParams.() -> Unit) : SuperParams() {
    var query: String = ""
    var itemType: ItemType = ItemType.DISTRIBUTION_TRACK
    var itemId: String = ""
    var memberId: String = ""
    var role: PlaylistCollaborationRole = PlaylistCollaborationRole.PLAYLISTER
    var filters: MutableMap<String, String> = mutableMapOf()

    companion object {
        fun build(init: CollaboratorRequestApolloParams.() -> Unit): CollaboratorRequestApolloParams {
            return CollaboratorRequestApolloParams(init)
        }
    }

    /**
     * Runs after the property initializers above because initializers and init blocks execute in
     * declaration order; moving it higher would let the defaults overwrite the block's values.
     */
    init {
        init()
    }
}
