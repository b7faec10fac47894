package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

// @generated
data class PageTrackListAssetFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int
) : Fragment.Data {
  data class Content(
    /**
     * Type definition
     */
    val __typename: String,
    val trackListAssetFragment: TrackListAssetFragment
  )
}
