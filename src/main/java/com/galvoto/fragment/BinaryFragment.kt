/*
 * Holds nullable metadata for one binary, such as its URLs, size, file type and timestamp, as
 * fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FileType

data class BinaryFragment(
  val assetId: String?,
  val name: String?,
  val url: String?,
  val signedUrl: String?,
  val size: Long?,
  val type: FileType?,
  val contentType: String?,
  val extension: String?,
  val timestamp: Long?,
) : Fragment.Data
