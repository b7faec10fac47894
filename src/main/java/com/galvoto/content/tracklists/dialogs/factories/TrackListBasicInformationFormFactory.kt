/*
 * Builds a TrackListBasicInformationForm from a TrackListFormFragment and fills gaps with
 * defaults. A missing title becomes an empty string, visibility falls back to UNLISTED when
 * initWith gives null, and a missing featured flag becomes false. A null fragment raises
 * ParsingException instead of producing a form.
 */
package com.galvoto.content.tracklists.dialogs.factories

import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracklists.dialogs.models.TrackListBasicInformationForm
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.global.exceptions.ParsingException

class TrackListBasicInformationFormFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(trackListFormFragment: TrackListFormFragment?) =
            if (trackListFormFragment != null) {
                TrackListBasicInformationForm(
                    artwork = ContentWrapper.commonModels.getAvatar(trackListFormFragment.artwork?.artworkFragment),
                    title = trackListFormFragment.title ?: "",
                    visibility = ContentVisibility.initWith(trackListFormFragment.visibility)
                        ?: ContentVisibility.UNLISTED,
                    isFeaturedPropagePage = trackListFormFragment.featured ?: false
                )
            } else {
                throw ParsingException.decodingException(trackListFormFragment.toString(), "trackListFormFragment is null")
            }
    }
}
