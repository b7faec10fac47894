/*
 * Loads an album's contracts as ContractReview items for a paged store and records pagination from
 * each response.
 */
package com.galvoto.content.albums.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studioapi.albums.AlbumsRequestsApollo.Params

import io.reactivex.rxjava3.core.Single

class AlbumContractsStore(override val params: Params? = null) : StoreCallbacks<ContractReview, Params> {
	override var pagination: Pagination? = null

	override fun fetchDataAsyncSingle(): Single<List<ContractReview>> = getAlbumContracts()

	private fun getAlbumContracts(): Single<List<ContractReview>> {
		// Without params no request is made: an empty list is emitted and pagination keeps its
		// previous value.
		return params?.let {
			AlbumsRequestsApollo.getAlbumContracts(it)
				.map { pageInventoryContractReviewFragment ->
					pagination = Pagination(
						pageInventoryContractReviewFragment.number,
						pageInventoryContractReviewFragment.numberOfElements,
						pageInventoryContractReviewFragment.totalPages,
						pageInventoryContractReviewFragment.last,
						pageInventoryContractReviewFragment.totalElements.toInt()
					)
					// Each fragment is converted through the shared contract callbacks. Null
					// content gives an empty list, and entries the converter returns null for are
					// dropped.
					pageInventoryContractReviewFragment.content?.mapNotNull { content ->
						ContentWrapper.contractStoreCallbacks.getContractReview(content?.inventoryContractReviewFragment)
					} ?: listOf()
				}
		} ?: Single.just(listOf())
	}

	companion object {
		const val TAG = "ALBUMS_CONTRACT_STORE"
	}
}
