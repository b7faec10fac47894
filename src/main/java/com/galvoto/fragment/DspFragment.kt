/*
 * Holds the fields of a DSP fragment, each of which may be null. Icon and Logo each pair a
 * required __typename with the ArtworkFileUrlFragment data read from the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContentIdDspStatus
import com.galvoto.type.DspInternalId

public data class DspFragment(
  public val id: Long?,
  public val name: String?,
  public val icon: Icon?,
  public val status: ContentIdDspStatus?,
  public val logo: Logo?,
  public val internalId: DspInternalId?,
) : Fragment.Data {
  public data class Icon(
    public val __typename: String,
    public val artworkFileUrlFragment: ArtworkFileUrlFragment,
  )

  public data class Logo(
    public val __typename: String,
    public val artworkFileUrlFragment: ArtworkFileUrlFragment,
  )
}
