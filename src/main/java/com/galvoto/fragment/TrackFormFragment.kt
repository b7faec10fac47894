/*
 * Holds one track's form data as an Apollo Kotlin fragment result, with scalar fields plus nested
 * wrapper types for related objects. Each wrapper pairs a non-null __typename string with the data
 * of another fragment type, so callers reach fields such as artwork through
 * artwork?.artworkFragment. Being data classes, all these types compare by value and can be copied
 * with changed fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Every property is nullable, so each read needs a null check; the list properties may be null and
 * may also hold null elements.
 */
data class TrackFormFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val lyrics: String?,
  val created: Date?,
  val releaseDate: Date?,
  val visibility: Visibility?,
  val status: Status?,
  val category: TrackCategory?,
  val description: String?,
  val streamUrl: String?,
  val featured: Boolean?,
  val artwork: Artwork?,
  val profile: Profile?,
  val metadata: Metadata?,
  val bundle: Bundle?,
  val thirdPartyLoopsAndSample: List<ThirdPartyLoopsAndSample?>?,
  val collaborations: List<Collaboration?>?,
  val attachedContractsEnabled: AttachedContractsEnabled?,
  val activities: Activities?,
  val excludeFromBulkDiscounts: Boolean?,
  val eligibleForContentId: Boolean?,
  val enabledDspForMonetization: List<EnabledDspForMonetization?>?,
  val contentIdByTrackId: ContentIdByTrackId?,
  val monetizationActive: Boolean?,
  val proPageShareUrl: String?,
  val shareUrl: String?,
  val voloco: Voloco?
) : Fragment.Data {
  /**
   * Reached through the nullable artwork property, so a missing artwork is null here rather than
   * an empty wrapper.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )

  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

  data class Bundle(
    val __typename: String,
    val trackFormBundleFragment: TrackFormBundleFragment
  )

  /**
   * Used as a list element, where a whole entry may be null.
   */
  data class ThirdPartyLoopsAndSample(
    val __typename: String,
    val thirdPartyLoopAndSampleFragment: ThirdPartyLoopAndSampleFragment
  )

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )

  data class EnabledDspForMonetization(
    val __typename: String,
    val dspFragment: DspFragment
  )

  data class ContentIdByTrackId(
    val __typename: String,
    val draftContentIdTrackFragment: DraftContentIdTrackFragment
  )

  /**
   * Unlike the other nested types, Voloco and ContentSharing carry no __typename; optOut can be
   * true, false or null.
   */
  data class Voloco(
    val contentSharing: ContentSharing?
  )

  data class ContentSharing(
    val optOut: Boolean?
  )
}
