/*
 * Holds a sound kit's GraphQL fragment fields as an immutable Apollo Fragment.Data value, and
 * every top-level field may be null. Each nested object pairs the server's __typename with another
 * fragment's data, so callers reach artwork through artwork?.artworkFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.SoundKitCategory
import java.util.Date

data class SoundKitFragment(
  val title: String?,
  val category: SoundKitCategory?,
  val created: Date?,
  val releaseDate: Date?,
  val description: String?,
  val artwork: Artwork?,
  val v2Id: Long?,
  val id: String?,
  val price: Double?,
  val metadata: Metadata?,
  val profile: Profile?,
  val activities: Activities?,
  val featured: Boolean?,
  val activeCollaborations: List<ActiveCollaboration?>?,
  val socialInteractions: Any?,
  val shareUrl: String?,
  val samples: List<Sample?>?
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )

  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

  data class ActiveCollaboration(
    val __typename: String,
    val activeCollaborationFragment: ActiveCollaborationFragment
  )

  /**
   * The samples list and its entries may be null, but a present entry always carries both a type
   * name and its audio data.
   */
  data class Sample(
    val __typename: String,
    val audioFragment: AudioFragment
  )
}
