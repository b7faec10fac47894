/*
 * Holds an album's fields for a GraphQL fragment as an Apollo Fragment.Data, with nested wrappers
 * that pair an object's __typename with the data of another named fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Every field is nullable, so code reading an album must handle absent values; collaborations can
 * itself be null or contain null entries.
 */
data class AlbumFormFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val description: String?,
  val category: AlbumCategory?,
  val shareUrl: String?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val created: Date?,
  val releaseDate: Date?,
  val status: Status?,
  val metadata: Metadata?,
  val artwork: Artwork?,
  val profile: Profile?,
  val activities: Activities?,
  val totalTracks: TotalTracks?,
  val collaborations: List<Collaboration?>?,
  val attachedContractsEnabled: AttachedContractsEnabled?
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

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

  /**
   * Unlike the other nested types, this one holds only a count and wraps no other fragment.
   */
  data class TotalTracks(
    val totalElements: Long
  )

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )
}
