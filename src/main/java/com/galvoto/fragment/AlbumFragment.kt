/*
 * Holds the typed result of a GraphQL album fragment as Apollo Fragment.Data, with every top-level
 * field nullable and nested objects wrapped beside their __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumCategory
import java.util.Date

/**
 * As a data class, two albums with equal field values compare equal.
 */
data class AlbumFragment(
  val title: String?,
  val category: AlbumCategory?,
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
  val shareUrl: String?
) : Fragment.Data {
  /**
   * Each wrapper pairs a non-null __typename with one nested fragment's data; only the outer
   * reference may be null.
   */
  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment
  )

  /**
   * Both the activeCollaborations list and each of its entries may be null.
   */
  data class ActiveCollaboration(
    val __typename: String,
    val activeCollaborationFragment: ActiveCollaborationFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )

  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
