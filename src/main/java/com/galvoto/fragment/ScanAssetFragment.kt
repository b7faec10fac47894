/*
 * Holds a scanned asset's decoded fields, all nullable, with the thumbnail pairing its type name
 * and an artwork fragment, the same shape the track fragment uses for artwork.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.RmAssetStatus
import java.util.Date

data class ScanAssetFragment(
  val id: String?,
  val title: String?,
  val resource: String?,
  val created: Date?,
  val modified: Date?,
  val expirationDate: Date?,
  val productionDate: Date?,
  val trackedFrom: Date?,
  val autoRenew: Boolean?,
  val status: RmAssetStatus?,
  val thumbnail: Thumbnail?,
  val amountOfCopies: Long?,
  val duration: Int?
) : Fragment.Data {
  data class Thumbnail(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
