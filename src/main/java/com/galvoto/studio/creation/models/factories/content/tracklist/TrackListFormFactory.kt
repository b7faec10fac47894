/*
 * Turns a nullable TrackListFormFragment into a TrackListForm. id, v2Id and status are read here,
 * with the same defaults as the review mapping. Basic information goes to
 * TrackListBasicInformationFormFactory and assets go to ContentAssetsForm. initWithSafe wraps
 * initWith in AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.studio.creation.models.factories.content.tracklist

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.shared.dialogs.models.ContentAssetsForm
import com.galvoto.content.tracklists.dialogs.factories.TrackListBasicInformationFormFactory
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.content.ContentStatusFactory

class TrackListFormFactory {
    companion object {
        fun initWith(trackListFragment: TrackListFormFragment?): TrackListForm {
            // A null fragment throws ParsingException; the first argument is then the text of a
            // null reference.
            val fragment = trackListFragment ?: throw ParsingException.decodingException(
                trackListFragment.toString(),
                "trackListFragment it Null"
            )
            val id = fragment.id ?: ""
            val v2Id = fragment.v2Id?.toInt() ?: -1
            val status = ContentStatusFactory.initWith(trackListFragment?.status?.name)
            // The whole fragment is passed here, not one nested part.
            val trackListFactoryFragment = TrackListBasicInformationFormFactory.initWith(trackListFragment)
            // This is null when the fragment has no assets, and ContentAssetsForm.initWith
            // receives that null as it is.
            val assetFragment = trackListFragment?.assets?.pageTrackListAssetFragment
            val assetItem = ContentAssetsForm.initWith(assetFragment)
            return TrackListForm(
                id,
                v2Id,
                status,
                assetItem,
                trackListFactoryFragment
            )
        }

        fun initWithSafe(trackListFragment: TrackListFormFragment?): TrackListForm? {
            return AnalyticsManager.runSafelyAndLog {
                TrackListFormFactory.initWith(trackListFragment)
            }
        }
    }
}
