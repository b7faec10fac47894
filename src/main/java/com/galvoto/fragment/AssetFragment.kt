/*
 * Holds an asset's id, optional file, status and error text; the file pairs its type name with its
 * FileFragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status

data class AssetFragment(
  val id: String?,
  val file: File?,
  @Deprecated(
    message = "Use `assetStatus`"
  )
  val status: Status?,
  val error: String?,
) : Fragment.Data {
  data class File(
    val __typename: String,
    val fileFragment: FileFragment,
  )
}
