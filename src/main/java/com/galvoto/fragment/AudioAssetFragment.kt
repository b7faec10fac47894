/*
 * Holds an audio asset's id, file, status, error, creation time, signed URL and asset status; the
 * file wraps its type name and AudioFragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AssetStatus
import com.galvoto.type.Status
import java.util.Date

data class AudioAssetFragment(
  val id: String?,
  val file: File?,
  @Deprecated(
    message = "Use `assetStatus`"
  )
  val status: Status?,
  val error: String?,
  val created: Date?,
  val signedUrl: String?,
  val assetStatus: AssetStatus?,
) : Fragment.Data {
  data class File(
    val __typename: String,
    val audioFragment: AudioFragment,
  )
}
