/*
 * Holds album distribution details read through an Apollo GraphQL fragment as immutable values.
 * Each nested object is wrapped in a small class that pairs the GraphQL __typename with another
 * fragment's data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumStatus
import com.galvoto.type.DistributionPartner
import java.util.Date

/**
 * Every field is nullable, and each list may itself be null or hold null entries, so callers must
 * check both levels.
 */
data class DetailsDistributionAlbumFragment(
  val id: String?,
  val error: String?,
  val title: String?,
  val status: AlbumStatus?,
  val created: Date?,
  val releaseDate: Date?,
  val partner: DistributionPartner?,
  val cover: Cover?,
  val distributionStatusList: List<DistributionStatusList?>?,
  val availableDsps: List<AvailableDsp?>?,
  val tracks: List<Track?>?,
) : Fragment.Data {
  /**
   * Both fields are non-null, so any present wrapper always carries its type name and fragment
   * data.
   */
  data class Cover(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class DistributionStatusList(
    val __typename: String,
    val distributionStatusFragment: DistributionStatusFragment,
  )

  data class AvailableDsp(
    val __typename: String,
    val distributionStoreFragment: DistributionStoreFragment,
  )

  data class Track(
    val __typename: String,
    val distributionTrackFragment: DistributionTrackFragment,
  )
}
