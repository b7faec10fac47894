/*
 * Holds one result of a GraphQL fragment that selects a track's fields, as an immutable data class
 * implementing Apollo's Fragment.Data. Every top-level property is nullable. Each object-valued
 * property is wrapped in a nested class that pairs __typename with another named fragment's data,
 * so callers reach nested data as, for example, artwork?.artworkFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Being a data class, equals, hashCode and copy compare or copy every property, including the
 * nested wrappers. The collaborations list and each of its entries can be null independently.
 */
data class TrackDetailsFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val artwork: Artwork?,
  val profile: Profile?,
  val streamUrl: String?,
  val shareUrl: String?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val metadata: Metadata?,
  val bundle: Bundle?,
  val created: Date?,
  val releaseDate: Date?,
  val status: Status?,
  val activities: Activities?,
  val fileStatus: FileStatus?,
  val category: TrackCategory?,
  val description: String?,
  val collaborations: List<Collaboration?>?,
  val attachedContractsEnabled: AttachedContractsEnabled?,
  val lyrics: String?,
  val excludeFromBulkDiscounts: Boolean?,
) : Fragment.Data {
  /**
   * Inside each wrapper both values are non-null: __typename holds the concrete GraphQL type name,
   * and the fragment data is always present once the wrapper exists.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )

  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment,
  )

  data class Bundle(
    val __typename: String,
    val trackBundleFragment: TrackBundleFragment,
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment,
  )

  data class FileStatus(
    val __typename: String,
    val fileStatusFragment: FileStatusFragment,
  )

  /**
   * A null entry in collaborations stands for a list item without data, so a non-null list can
   * still yield fewer usable Collaboration values than its size.
   */
  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment,
  )

  /**
   * Despite the property name attachedContractsEnabled, this wrapper carries a
   * PageInventoryContractReviewFragment, not a Boolean flag.
   */
  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment,
  )
}
