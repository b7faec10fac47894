/*
 * Holds the parsed album fragment. Every top-level field is nullable. Cover and
 * DistributionStatusList each pair a required __typename with the nested fragment data read from
 * the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumStatus
import com.galvoto.type.DistributionPartner
import java.util.Date

data class DisplayDistributionAlbum(
  val id: String?,
  val title: String?,
  val status: AlbumStatus?,
  val created: Date?,
  val releaseDate: Date?,
  val partner: DistributionPartner?,
  val cover: Cover?,
  val distributionStatusList: List<DistributionStatusList?>?
) : Fragment.Data {
  data class Cover(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class DistributionStatusList(
    val __typename: String,
    val distributionStatusFragment: DistributionStatusFragment
  )
}
