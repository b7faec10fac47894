/*
 * Holds an album's fields for a list view as Apollo fragment data, with each nested object reached
 * through a small wrapper class.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Every property is nullable, so callers must check each one before use rather than assume the
 * response supplied it.
 */
data class AlbumListFragment(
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
  val profile: Profile?
) : Fragment.Data {
  /**
   * Each wrapper pairs the non-null __typename from the response with a separate fragment type
   * that carries the nested object's actual fields.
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

  data class Profile(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )
}
