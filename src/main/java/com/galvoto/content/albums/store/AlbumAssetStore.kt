/*
 * Serves album assets to content-asset screens by calling album API requests and reshaping their
 * results for the callbacks interface.
 */
package com.galvoto.content.albums.store

import com.galvoto.api.SearchSuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.content.shared.dialogs.interfaces.ContentAssetsCallbacks
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.studioapi.albums.AlbumsRequestsApollo

import io.reactivex.rxjava3.core.Single

class AlbumAssetStore(params: SearchSuperParams? = null) : ContentAssetsCallbacks {
	override val params: SearchSuperParams?
	override var pagination: Pagination? = null
	override var testingMethod: String? = null

	override fun getContentAssets(contentId: String, page: Int, size: Int): Single<List<ContentAsset>> =
		AlbumsRequestsApollo.getAlbumAssets(contentId, page, size).map {
			// Pagination is overwritten each time a page arrives, so it describes the most
			// recently fetched page.
			pagination = Pagination(it.number, it.numberOfElements, it.totalPages, it.last, it.totalElements.toInt())
			// A null content list gives an empty list, and entries for which initWith returns null
			// are dropped.
			return@map it.content?.mapNotNull { content -> ContentAsset.initWith(content?.albumAssetFragment) } ?: listOf()
		}

	override fun bulkAddTracksToTrackList(callbackId: String, contentId: String, trackIds: List<String>): Single<String> =
		AlbumsRequestsApollo.bulkAddTracksToAlbum(contentId, trackIds).map { it }

	/**
	 * Any successful response becomes true; a failure reaches the subscriber as an error, not as
	 * false.
	 */
	override fun removeContentAsset(assetId: String): Single<Boolean> =
		AlbumsRequestsApollo.removeAlbumAsset(assetId).map { true }

	override fun setContentTrackPosition(next: String?, previous: String?, id: String, contentId: String): Single<Boolean> =
		AlbumsRequestsApollo.setInventoryAlbumTrackPosition(next, previous, id).map { true }

	init {
		// The property is declared without an initializer, so it is set here from the constructor
		// argument.
		this.params = params
	}
}
