/*
 * Carries the selected fields of a video review as Apollo fragment data; every field is nullable
 * except youTubeId, and each of the three nested classes pairs a __typename with another
 * fragment's data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

data class VideoReviewFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val description: String?,
  val artwork: Artwork?,
  val profile: Profile?,
  val youTubeVideoArtwork: YouTubeVideoArtwork?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val created: Date?,
  val releaseDate: Date?,
  val status: Status?,
  val youTubeId: String,
  @Deprecated(message = "Use `Video->youTubeUrl` field instead")
  val youtubeUrl: String?,
) : Fragment.Data {
  /**
   * Profile and YouTubeVideoArtwork share this shape, so nested fields are read through the
   * wrapped fragment object.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )

  data class YouTubeVideoArtwork(
    val __typename: String,
    val youtubeVideoArtworkFragment: YoutubeVideoArtworkFragment,
  )
}
