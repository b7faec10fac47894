/*
 * Holds one track's GraphQL fragment result as immutable data, with every top-level field
 * nullable; most nested types wrap the GraphQL __typename with another fragment's data class, so
 * reads pass through two levels, as in metadata?.metadataFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Implements Apollo's Fragment.Data, and any field may be null, so callers must handle each
 * missing value.
 */
data class TrackReviewFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val category: TrackCategory?,
  val artwork: Artwork?,
  val profile: Profile?,
  val streamUrl: String?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val metadata: Metadata?,
  val bundle: Bundle?,
  val created: Date?,
  val releaseDate: Date?,
  val status: Status?,
  val activities: Activities?,
  val shareUrl: String?,
  val monetizationActive: Boolean?,
  val eligibleForContentId: Boolean?,
  val voloco: Voloco?
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  /**
   * Has no __typename or nested fragment; its nullable flags let null differ from false.
   */
  data class ContentSharing(
    val existsInVoloco: Boolean?,
    val optOut: Boolean?
  )

  data class Bundle(
    val __typename: String,
    val trackBundleFragment: TrackBundleFragment
  )

  /**
   * Read as voloco?.contentSharing?.optOut, where any step may be null.
   */
  data class Voloco(
    val contentSharing: ContentSharing?
  )

  data class Profile(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )
}
