package com.galvoto.collaborations.models.enums

/**
 * The role a playlist collaborator holds.
 */
enum class PlaylistCollabRole {
    PLAYLISTER
}
