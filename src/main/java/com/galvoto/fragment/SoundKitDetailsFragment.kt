/*
 * Holds the details of a sound kit as an Apollo Fragment.Data value, and every top-level field is
 * nullable, so an absent response field stays null. Nested objects are wrapper classes that pair
 * the GraphQL __typename with a typed fragment, and callers reach the nested data through that
 * inner fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

data class SoundKitDetailsFragment(
  val artwork: Artwork?,
  val id: String?,
  val title: String?,
  val profile: Profile?,
  val category: SoundKitCategory?,
  val featured: Boolean?,
  val activities: Activities?,
  val releaseDate: Date?,
  val metadata: Metadata?,
  val status: Status?,
  val shareUrl: String?,
  val visibility: Visibility?,
  val description: String?,
  val collaborations: List<Collaboration?>?,
  val attachedContractsEnabled: AttachedContractsEnabled?,
  val file: File?,
  val samples: List<Sample?>?,
  val proKitContext: ProKitContext?
) : Fragment.Data {
  /**
   * Each wrapper keeps a non-null __typename beside its fragment. ProKitContext instead holds a
   * plain nullable flag.
   */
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

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )

  data class File(
    val __typename: String,
    val binaryFragment: BinaryFragment
  )

  data class Sample(
    val __typename: String,
    val audioFragment: AudioFragment
  )

  data class ProKitContext(
    val enabled: Boolean?
  )
}
