/*
 * Turns a nullable TrackListReviewFragment into a TrackListReview. A null fragment throws
 * ParsingException, and missing fields get fixed defaults. initWith does the mapping and passes
 * status and visibility to ContentStatusFactory and ContentVisibility. Artwork goes to
 * AvatarFactory. initWithSafe runs the same mapping inside AnalyticsManager.runSafelyAndLog and
 * returns that call's nullable result.
 */
package com.galvoto.studio.creation.models.factories.content.tracklist

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.fragment.TrackListReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.content.ContentStatusFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class TrackListFactory {
    companion object {
        /**
         * isDefault is not read from the fragment; it is passed unchanged as the last constructor
         * argument and is false unless given.
         */
        fun initWith(trackListFragment: TrackListReviewFragment?, isDefault: Boolean = false): TrackListReview {
            // Once this check passes, fragment is non-null, so the later trackListFragment?. calls
            // always reach their fields.
            val fragment = trackListFragment ?: throw ParsingException.decodingException(
                trackListFragment.toString(),
                "trackListFragment it Null"
            )
            // A missing id becomes "" and a missing v2Id becomes -1.
            val id = fragment.id ?: ""
            val v2Id = fragment.v2Id?.toInt() ?: -1
            val title = fragment.title ?: ""
            val featured = fragment.featured ?: false
            // Prefer the metadata count, fall back to the fragment's own count
            val itemCount: Long = fragment.metadata?.itemCount?.toLong() ?: fragment.itemCount ?: 0
            // Use the first fallback artwork when the main artwork can't be parsed
            val artwork = AvatarFactory.initWithSafe(trackListFragment?.artwork?.artworkFragment) ?: AvatarFactory.initWithSafe(fragment.fallbackArtworks?.firstOrNull()?.artworkFragment)
            // Only the status enum's name is passed on, or null when the fragment has no status.
            val status = ContentStatusFactory.initWith(trackListFragment?.status?.name)
            val visibility = ContentVisibility.initWith(trackListFragment?.visibility)
            // The seventh argument is always a new empty mutable list.
            return TrackListReview(
                id,
                v2Id,
                title,
                featured,
                itemCount,
                artwork,
                mutableListOf(),
                status,
                visibility,
                isDefault
            )
        }

        fun initWithSafe(trackListFragment: TrackListReviewFragment?): TrackListReview? {
            return AnalyticsManager.runSafelyAndLog {
                TrackListFactory.initWith(trackListFragment)
            }
        }
    }
}
