/*
 * Holds the image fragment's fields, every one nullable, as a Fragment.Data value that
 * ImageFragmentImpl_ResponseAdapter builds and writes back.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FileType

data class ImageFragment(
  val small: String?,
  val medium: String?,
  val large: String?,
  val extraLarge: String?,
  val keepAspectRatio: String?,
  val name: String?,
  val url: String?,
  val width: Long?,
  val height: Long?,
  val size: Long?,
  val type: FileType?,
  val contentType: String?,
  val assetId: String?,
  val `extension`: String?,
) : Fragment.Data
