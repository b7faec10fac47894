/*
 * Holds the eleven fields of a GraphQL fragment result: eight nullable strings, plus size, width
 * and height as nullable Long values.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ArtworkFragment(
  val small: String?,
  val medium: String?,
  val large: String?,
  val extraLarge: String?,
  val keepAspectRatio: String?,
  val assetId: String?,
  val contentType: String?,
  val name: String?,
  val size: Long?,
  val width: Long?,
  val height: Long?
) : Fragment.Data
