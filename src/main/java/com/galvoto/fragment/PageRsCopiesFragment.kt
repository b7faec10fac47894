/*
 * Holds one page of RsCopy results: the paging counters and flags, plus a nullable list whose
 * entries pair __typename with RsCopyFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageRsCopiesFragment(
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
  val content: List<Content?>?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val rsCopyFragment: RsCopyFragment
  )
}
