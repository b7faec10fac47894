package com.galvoto.collaborations.models.enums

/**
 * The kind of content a collaborators request is about.
 */
enum class ItemType {
    TRACK,
    ALBUM,
    SOUNDKIT,
    DISTRIBUTION_TRACK
}
