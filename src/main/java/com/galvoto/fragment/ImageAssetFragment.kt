package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AssetStatus
import com.galvoto.type.Status
import java.util.Date

/**
 * Represents an image asset.
 */
data class ImageAssetFragment(
  val id: String?,
  val file: File?,
  /**
   * The status of the asset
   */
  @Deprecated(message = "Use `assetStatus`")
  val status: Status?,
  val error: String?,
  val created: Date?,
  /**
   * The status of the asset
   */
  val assetStatus: AssetStatus?
) : Fragment.Data {
  /**
   * File keeps its __typename as a required value alongside the ImageFragment fields read from the
   * same object.
   */
  data class File(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
