/*
 * Finds, updates and removes TrackReviewHolder items in a FlexibleAdapter by model id. Each call
 * does nothing when the adapter is null or no holder matches.
 */
package com.galvoto.content.tracks.extensions

import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import eu.davidea.flexibleadapter.FlexibleAdapter

fun FlexibleAdapter<*>?.removeTrackWithID(itemID: String) {
    val itemHolder = this?.findTrackReviewHolder(itemID) ?: return

    removeItem(getGlobalPositionOf(itemHolder))
}

fun FlexibleAdapter<*>?.updateTrackWithID(trackReview: TrackReview) {
    val itemHolder = this?.findTrackReviewHolder(trackReview.id) ?: return

    itemHolder.model.update(trackReview)

    // Redraws the row at the holder's global position after its model has changed.
    notifyItemChanged(getGlobalPositionOf(itemHolder))
}

fun FlexibleAdapter<*>?.updateTrackWithID(itemID: String, isFeatured: Boolean) {
    val itemHolder = this?.findTrackReviewHolder(itemID) ?: return

    itemHolder.model.updateFeatured(isFeatured)

    notifyItemChanged(getGlobalPositionOf(itemHolder))
}

fun FlexibleAdapter<*>?.findTrackReviewHolder(itemID: String): TrackReviewHolder? {
    // Searches only the current items; if several holders share the id, the first one is used.
    return this?.getCurrentItems()?.filterIsInstance<TrackReviewHolder>()?.find { it.model.id == itemID }
}
