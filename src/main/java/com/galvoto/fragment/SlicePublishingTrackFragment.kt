/*
 * Holds a slice of track items plus non-null flags and counts; each item pairs __typename with a
 * PublishingTrackFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SlicePublishingTrackFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val publishingTrackFragment: PublishingTrackFragment
  )
}
