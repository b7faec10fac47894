/*
 * Holds the data of a GraphQL album-review fragment as immutable Apollo fragment data. Every
 * top-level field is nullable, and each nested object is a wrapper that pairs a `__typename` with
 * another fragment's data, so callers reach sub-objects through those fragments.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Callers must null-check every property, including each element of `collaborations`, since both
 * the list and its items are nullable.
 */
data class AlbumReviewFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val artwork: Artwork?,
  val activities: Activities?,
  val shareUrl: String?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val metadata: Metadata?,
  val created: Date?,
  val releaseDate: Date?,
  val status: Status?,
  val description: String?,
  val category: AlbumCategory?,
  val assets: Assets?,
  val attachedContractsEnabled: AttachedContractsEnabled?,
  val collaborations: List<Collaboration?>?,
  val profile: Profile?
) : Fragment.Data {
  /**
   * `__typename` is non-null in each wrapper, so once a wrapper exists its GraphQL type name is
   * always present.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )

  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

  data class Assets(
    val __typename: String,
    val pageAlbumAssetFragment: PageAlbumAssetFragment
  )

  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )
}
