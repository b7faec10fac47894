/*
 * Holds one page of blog posts: paging counters and flags plus an optional list whose entries,
 * possibly null, each pair a __typename with BlogPostFragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageBlogPostFragment(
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
    val blogPostFragment: BlogPostFragment
  )
}
