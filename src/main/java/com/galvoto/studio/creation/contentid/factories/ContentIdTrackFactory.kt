/*
 * Builds a ContentIdTrack from a ContentIdTrackFragment, filling defaults for a missing id or
 * status and assembling DSP and collaborator lists through ContentDspFactory and
 * CollaboratorFactory; a null fragment raises a ParsingException.
 */
package com.galvoto.studio.creation.contentid.factories

import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.studio.creation.collaborator.factory.CollaboratorFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class ContentIdTrackFactory {
    companion object {
        fun initWith(contentIdTrackFragment: ContentIdTrackFragment?): ContentIdTrack {
            if (contentIdTrackFragment == null) throw ParsingException.decodingException(
                contentIdTrackFragment.toString(),
                "contentIdTrackFragment is Null"
            )

            // A missing id becomes an empty string, and an absent or unrecognised status falls
            // back to PROCESSING; artwork uses the non-safe AvatarFactory.initWith.
            return ContentIdTrack(
                id = contentIdTrackFragment.id ?: "",
                title = contentIdTrackFragment.title,
                artwork = AvatarFactory.initWith(contentIdTrackFragment.artwork?.artworkFragment),
                contentIdTrackStatus = ContentIdTrackStatus.Companion.initWith(contentIdTrackFragment.status?.name) ?: ContentIdTrackStatus.PROCESSING,
                dateSubmitted = contentIdTrackFragment.created,
                dateLastUpdate = contentIdTrackFragment.modified,
                dsp = contentIdTrackFragment.dsps.mapNotNull {
                    // Any null this yields for an entry is dropped by mapNotNull rather than
                    // stored in the list.
                    ContentDspFactory.initWithSafe(it?.dspFragment)
                },
                collaborations = contentIdTrackFragment.collaborations?.mapNotNull {
                    // A null collaborations list becomes empty, and null results from
                    // CollaboratorFactory are dropped.
                    CollaboratorFactory.initWith(it?.collaborationFragment)
                } ?: emptyList(),
            )
        }
    }
}
