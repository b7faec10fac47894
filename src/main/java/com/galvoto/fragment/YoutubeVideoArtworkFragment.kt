/*
 * Holds the five nullable artwork quality strings that a GraphQL fragment returns.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class YoutubeVideoArtworkFragment(
  val defaultQuality: String?,
  val highQuality: String?,
  val mediumQuality: String?,
  val maxQuality: String?,
  val standardQuality: String?
) : Fragment.Data
