/*
 * Holds a track's data as an Apollo GraphQL fragment. Every top-level field is nullable. Most
 * nested objects pair their __typename with another fragment, while the stream bundle reaches a
 * duration through Bundle and Hls.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Implementing Fragment.Data lets Apollo return this class as a fragment's result;
 * socialInteractions is typed Any?, so its shape is left to the caller.
 */
data class TrackFragment(
  val artwork: Artwork?,
  val bundle: Bundle?,
  val v2Id: Long?,
  val id: String?,
  val title: String?,
  val price: Double?,
  val profile: Profile?,
  val description: String?,
  val category: TrackCategory?,
  val featured: Boolean?,
  val activities: Activities?,
  val releaseDate: Date?,
  val metadata: Metadata?,
  val shareUrl: String?,
  val streamUrl: String?,
  val visibility: Visibility?,
  val activeCollaborations: List<ActiveCollaboration?>?,
  val socialInteractions: Any?,
) : Fragment.Data {
  /**
   * Wraps the object's __typename with the fragment that holds its fields, so callers read those
   * fields through artworkFragment.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  /**
   * Each link may be null, so a read needs bundle?.hls?.duration.
   */
  data class Bundle(
    val hls: Hls?,
  )

  data class Hls(
    val duration: Long?,
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment,
  )

  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment,
  )

  /**
   * The list and each of its entries may be null, so callers must check both before using
   * activeCollaborationFragment.
   */
  data class ActiveCollaboration(
    val __typename: String,
    val activeCollaborationFragment: ActiveCollaborationFragment,
  )
}
