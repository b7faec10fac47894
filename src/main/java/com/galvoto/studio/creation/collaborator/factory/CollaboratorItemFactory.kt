/*
 * Converts a GraphQL CollaborationItemFragment into a CollaboratorItem, taking the avatar, stats,
 * metadata and Content ID data from the matching factories. The parameter is nullable, but a null
 * fragment, id, memberId or stats result throws a ParsingException, so a successful return always
 * carries all three of those values.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.collaborations.models.forms.CollaboratorItemContentIdData
import com.galvoto.fragment.CollaborationItemFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.studio.creation.contentid.factories.ContentDspFactory
import com.galvoto.studio.creation.models.factories.content.MetadataFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.studio.creation.models.factories.social.StatsFactory

class CollaboratorItemFactory {
    companion object {
        fun initWith(fragment: CollaborationItemFragment?): CollaboratorItem {
            // Artwork is parsed before any required-field check, so AvatarFactory.initWithSafe
            // runs even when the fragment turns out to be null.
            val artworks = AvatarFactory.initWithSafe(fragment?.artwork?.artworkFragment)
            // title falls back to an empty string, numberOfCollaborators is null when
            // collaborations is missing, and the Content ID status is looked up from the enum
            // constant's name.
            return CollaboratorItem(
                avatar = artworks,
                id = fragment?.id
                    ?: throw ParsingException.decodingException(
                        fragment.toString(),
                        "CollaborationFragment.id is Null"
                    ),
                memberId = fragment?.memberId
                    ?: throw ParsingException.decodingException(
                        fragment.toString(),
                        "CollaborationFragment.memberId is Null"
                    ),

                title = fragment?.title ?: "",
                stats = StatsFactory.initWithSafe(fragment?.activities?.activitiesFragment)
                    ?: throw ParsingException.decodingException(
                        fragment.toString(),
                        "CollaborationFragment.memberId is Null"
                    ),
                metaData = MetadataFactory.initWithSafe(fragment?.metadata?.metadataFragment),
                numberOfCollaborators = fragment?.collaborations?.size,
                collaboratorItemContentIdData = CollaboratorItemContentIdData(
                    list = fragment?.contentIdTrackSummary?.dsps?.mapNotNull {
                        // mapNotNull drops DSP entries that ContentDspFactory returns as null;
                        // when dsps itself is absent, the list is null rather than empty.
                        ContentDspFactory.initWith(it?.dspFragment)
                    },
                    status = ContentIdTrackStatus.initWith(
                        fragment?.contentIdTrackSummary?.status?.name
                    )
                )
            )
        }
    }
}
