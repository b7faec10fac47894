/*
 * Holds the fields of a GraphQL fragment result; only url is non-null, and every other field may
 * be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ArtworkFileUrlFragment(
  val assetId: String?,
  @Deprecated(message = "Use `Asset -> getSignedUrl`")
  val signedUrl: String?,
  val contentType: String?,
  val name: String?,
  val width: Long?,
  val height: Long?,
  val url: String
) : Fragment.Data
