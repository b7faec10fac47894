/*
 * Loads tracks eligible for content ID through TracksRequestsApollo and exposes them as a paged
 * store. fetchDataAsyncSingle passes the constructor params to the request. Each successful
 * response replaces pagination with the page counters it reports and is mapped into TrackReview
 * items. The companion supplies default status and visibility filter options.
 */
package com.galvoto.content.tracks.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.translations.R

import io.reactivex.rxjava3.core.Single

class ContentIdStore(override val params: TracksRequestsApollo.Params? = null) :
  StoreCallbacks<TrackReview, TracksRequestsApollo.Params> {

  /**
   * Starting page state, kept until the first successful fetch overwrites it.
   */
  override var pagination: Pagination? = Pagination(-1, 20, 1, false)

  override fun fetchDataAsyncSingle(): Single<List<TrackReview>> {
    // Without params no request is made: an empty list is emitted and pagination keeps its
    // previous value.
    return getEligibleTracksForContentId(params ?: return Single.just(emptyList()))
  }

  companion object {
    fun getDefaultStatusDataSingleFilter() = DataSingleOption(
      id = R.string.lb_status,
      titleRes = R.string.lb_status,
      null,
      options = listOf(
        ContentStatus.PUBLISHED,
        ContentStatus.SCHEDULED
      )
    )

    fun getDefaultVisibilityDataSingleFilter() = DataSingleOption(
      id = R.string.lb_visibility,
      titleRes = R.string.lb_visibility,
      null,
      options = listOf(
        ContentVisibility.PUBLIC,
        ContentVisibility.PRIVATE
      )
    )
  }

  private fun getEligibleTracksForContentId(params: TracksRequestsApollo.Params): Single<List<TrackReview>> {
    return TracksRequestsApollo.getEligibleTracksForContentId(params).map { data ->
      pagination = data.run {
        Pagination(
          pageNumber = number,
          numOfElements = numberOfElements,
          numOfPages = totalPages,
          isLastPage = last,
          numberTotalElements = totalElements.toInt()
        )
      }
      // Null content gives an empty list, and mapNotNull drops any entry whose mapping comes back
      // null.
      return@map data.content?.mapNotNull {
        TrackReview.initWith(it?.trackReviewFragment)
      } ?: emptyList()
    }
  }
}
