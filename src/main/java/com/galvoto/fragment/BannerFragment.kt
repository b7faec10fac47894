/*
 * Holds a banner's id, target link and optional image, whose artwork fields sit in
 * ArtworkFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class BannerFragment(
  public val id: String?,
  public val image: Image?,
  public val targetUrl: String?,
) : Fragment.Data {
  public data class Image(
    public val __typename: String,
    public val artworkFragment: ArtworkFragment,
  )
}
