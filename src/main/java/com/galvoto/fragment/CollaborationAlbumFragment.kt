/*
 * Holds the fields of a collaboration album fragment; metadata keeps the response's __typename
 * next to the data parsed as a MetadataFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumCategory

public data class CollaborationAlbumFragment(
  public val metadata: Metadata?,
  public val category: AlbumCategory?,
  public val description: String?,
) : Fragment.Data {
  public data class Metadata(
    public val __typename: String,
    public val metadataFragment: MetadataFragment,
  )
}
