/*
 * Extensions that find an AlbumReviewHolder in a possibly null FlexibleAdapter by its model id,
 * and then either remove it or update its model and redraw that row. Each one does nothing when
 * the adapter is null or no current item matches, and only the first match is used.
 */
package com.galvoto.content.albums.extensions

import com.galvoto.content.albums.holders.AlbumReviewHolder
import com.galvoto.content.albums.models.AlbumReview

import eu.davidea.flexibleadapter.FlexibleAdapter

fun FlexibleAdapter<*>?.removeAlbumWithID(itemID: String) {
	if (this == null) return
	currentItems
		.filterIsInstance<AlbumReviewHolder>()
		.find { it.model.id == itemID }
		?.let { removeItem(getGlobalPositionOf(it)) }
}

fun FlexibleAdapter<*>?.updateAlbumWithID(albumReview: AlbumReview) {
	if (this == null) return
	this.findAlbumReviewHolder(albumReview.id)?.apply {
		model.update(albumReview)
		notifyItemChanged(getGlobalPositionOf(this))
	}
}

fun FlexibleAdapter<*>?.updateAlbumWithID(itemID: String, isFeatured: Boolean) {
	if (this == null) return
	this.findAlbumReviewHolder(itemID)?.apply {
		model.updateFeatured(isFeatured)
		notifyItemChanged(getGlobalPositionOf(this))
	}
}

fun FlexibleAdapter<*>?.findAlbumReviewHolder(itemID: String): AlbumReviewHolder? {
	return this
		?.currentItems
		?.filterIsInstance<AlbumReviewHolder>()
		?.find { it.model.id == itemID }
}
