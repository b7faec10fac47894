/*
 * Fetches a track's contracts by delegating to ContentWrapper.contractStoreCallbacks with the
 * trackId, page and size from params. It also keeps the pagination returned alongside the result.
 */
package com.galvoto.content.tracks.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo

import io.reactivex.rxjava3.core.Single

class TrackContractsStore(
  override val params: TracksRequestsApollo.Params? = null
) : StoreCallbacks<ContractReview, TracksRequestsApollo.Params> {

  /**
   * Stays null until the first successful fetch.
   */
  override var pagination: Pagination? = null

  companion object {
    const val TAG = "TRACKS_CONTRACT_STORE"
  }

  override fun fetchDataAsyncSingle(): Single<List<ContractReview>> {
    return getTrackContracts()
  }

  private fun getTrackContracts(): Single<List<ContractReview>> {
    // Null params return an empty list without a request and leave pagination untouched.
    val params = params ?: return Single.just(emptyList())
    return ContentWrapper.contractStoreCallbacks.getTrackContracts(
      trackId = params.trackId,
      page = params.page,
      size = params.size
    ).map {
      pagination = it.pagination
      it.list
    }
  }
}
