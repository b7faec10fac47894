/*
 * Holds blog post fragment data; author, targetUrl and title are non-null, and Image pairs a
 * __typename with ArtworkFragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class BlogPostFragment(
  val author: String,
  val created: Date?,
  val id: String?,
  val image: Image?,
  val sortId: Int?,
  val targetUrl: String,
  val title: String,
  val v2Id: Long?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )
}
