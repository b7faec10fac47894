/*
 * Holds artwork file fields, each of which may be null; signedUrl carries a deprecation notice
 * pointing to the Asset signed URL instead.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class ArtworkFileFragment(
  public val small: String?,
  public val large: String?,
  public val extraLarge: String?,
  public val assetId: String?,
  @Deprecated(message = "Use `Asset -> getSignedUrl`")
  public val signedUrl: String?,
  public val contentType: String?,
  public val name: String?,
  public val width: Long?,
  public val height: Long?,
) : Fragment.Data
