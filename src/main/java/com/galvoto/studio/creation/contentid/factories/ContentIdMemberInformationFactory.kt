/*
 * Maps a ContentIdArtistFragment onto ContentIdMemberInformation, throwing a ParsingException when
 * the fragment is null.
 */
package com.galvoto.studio.creation.contentid.factories

import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.fragment.ContentIdArtistFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.account.ContentIdGenreFactory

class ContentIdMemberInformationFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(contentIdMemberFragment: ContentIdArtistFragment?): ContentIdMemberInformation {
            // The elvis-throw smart-casts the fragment to non-null for the builder below; the
            // first argument is then the text "null".
            contentIdMemberFragment ?: throw ParsingException.decodingException(contentIdMemberFragment.toString(),
                "contentIdMemberFragment is Null"
            )

            // The label is read straight through label.contentIdLabelFragment, missing terms
            // acceptance counts as false, and the genre goes through the safe genre factory.
            return ContentIdMemberInformation(
                artistName = contentIdMemberFragment.name,
                label = contentIdMemberFragment.label.contentIdLabelFragment.name,
                youtubeChannelId = contentIdMemberFragment.youtubeChannelId,
                termsAccept = contentIdMemberFragment.termsAccepted ?: false,
                contentIdGenre = ContentIdGenreFactory.initWithSafe(contentIdMemberFragment.genre?.contentIdGenreFragment)
            )
        }
    }
}
