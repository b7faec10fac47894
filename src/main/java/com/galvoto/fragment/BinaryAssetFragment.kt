/*
 * Holds a binary asset's id, error text, creation date and two status fields, the older one
 * deprecated in favour of assetStatus; the file wraps a BinaryFragment with its typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AssetStatus
import com.galvoto.type.Status
import java.util.Date

public data class BinaryAssetFragment(
  public val id: String?,
  public val file: File?,
  @Deprecated(message = "Use `assetStatus`")
  public val status: Status?,
  public val error: String?,
  public val created: Date?,
  public val assetStatus: AssetStatus?,
) : Fragment.Data {
  public data class File(
    public val __typename: String,
    public val binaryFragment: BinaryFragment,
  )
}
