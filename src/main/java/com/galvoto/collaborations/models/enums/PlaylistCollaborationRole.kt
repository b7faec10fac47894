package com.galvoto.collaborations.models.enums

/**
 * The role a playlist collaborator is invited with.
 */
enum class PlaylistCollaborationRole {
    PLAYLISTER
}
