/*
 * Holds one page of sound-kit reviews: the page counters and flags, plus an optional list whose
 * entries pair a __typename with a SoundKitReviewFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageSoundKitReviewFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val soundKitReviewFragment: SoundKitReviewFragment,
  )
}
