/*
 * Holds one page of image asset entries with its paging numbers; each entry pairs __typename with
 * its ImageAssetFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageImageAssetFragment(
  val content: List<Content?>?,
  val number: Int,
  val numberOfElements: Int,
  val last: Boolean,
  val totalPages: Int,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val imageAssetFragment: ImageAssetFragment,
  )
}
