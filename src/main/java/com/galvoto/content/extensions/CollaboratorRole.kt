/*
 * Maps a track CollaboratorRole to the GraphQL CollaborationRole by comparing its key with each
 * enum constant's rawValue.
 */
package com.galvoto.content.extensions

import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.type.CollaborationRole

/**
 * The result is nullable, and any key with no match yields null, which getCollaborationInput then
 * sends as an absent role. Matching is exact string equality, so a key that differs only in case
 * falls through to null.
 */
fun CollaboratorRole.getCollaborationRole() = when (this.key) {
    "CHARITY" -> CollaborationRole.CHARITY
    CollaborationRole.CONTEST_PARTNER.rawValue -> CollaborationRole.CONTEST_PARTNER
    CollaborationRole.DISTRIBUTOR.rawValue -> CollaborationRole.DISTRIBUTOR
    CollaborationRole.ENGINEER.rawValue -> CollaborationRole.ENGINEER
    CollaborationRole.FEATURED_PERFORMER.rawValue -> CollaborationRole.FEATURED_PERFORMER
    CollaborationRole.MAIN_PERFORMER.rawValue -> CollaborationRole.MAIN_PERFORMER
    CollaborationRole.MANAGER.rawValue -> CollaborationRole.MANAGER
    CollaborationRole.NON_PROFIT_ORGANIZATION.rawValue -> CollaborationRole.NON_PROFIT_ORGANIZATION
    CollaborationRole.PRODUCER.rawValue -> CollaborationRole.PRODUCER
    CollaborationRole.RECORD_LABEL.rawValue -> CollaborationRole.RECORD_LABEL
    CollaborationRole.SONG_WRITER.rawValue -> CollaborationRole.SONG_WRITER
    CollaborationRole.PLAYLISTER.rawValue -> CollaborationRole.PLAYLISTER
    else -> null
}
