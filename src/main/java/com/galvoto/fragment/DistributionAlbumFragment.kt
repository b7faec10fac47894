/*
 * Holds an album's GraphQL fragment result as an immutable Apollo Fragment.Data value. Each nested
 * object is reached through a small wrapper that pairs its __typename with that object's own
 * fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumStatus
import com.galvoto.type.DistributionPartner
import java.util.Date

/**
 * Every top-level field is nullable, and each list may itself be null or hold null entries, so
 * callers must check both levels before using an element.
 */
data class DistributionAlbumFragment(
  val id: String?,
  val error: String?,
  val availableDsps: List<AvailableDsp?>?,
  val additionalFeaturingArtists: List<AdditionalFeaturingArtist?>?,
  val tracks: List<Track?>?,
  val distributionStatusList: List<DistributionStatusList?>?,
  val partner: DistributionPartner?,
  val status: AlbumStatus?,
  val title: String?,
  val created: Date?,
  val releaseDate: Date?,
  val preorderReleaseDate: Date?,
  val albumGenre: String?,
  val albumSubGenre: String?,
  val language: String?,
  val cline: String?,
  val pline: String?,
  val upc: String?,
  val explicit: Boolean?,
  val cover: Cover?,
  val profile: Profile?
) : Fragment.Data {
  /**
   * Each wrapper pairs a non-null __typename with a non-null nested fragment, whose fields are
   * read through it, e.g. track.distributionTrackFragment.
   */
  data class AvailableDsp(
    val __typename: String,
    val distributionStoreFragment: DistributionStoreFragment
  )

  data class AdditionalFeaturingArtist(
    val __typename: String,
    val distributionCollaboratorFragment: DistributionCollaboratorFragment
  )

  data class Track(
    val __typename: String,
    val distributionTrackFragment: DistributionTrackFragment
  )

  data class DistributionStatusList(
    val __typename: String,
    val distributionStatusFragment: DistributionStatusFragment
  )

  data class Cover(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )
}
