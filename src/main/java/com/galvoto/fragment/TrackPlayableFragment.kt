/*
 * Holds the track data needed for playback as an Apollo fragment result, with every top-level
 * field nullable; artwork and profile wrap other fragments, while bundle reaches the HLS duration.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

data class TrackPlayableFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val artwork: Artwork?,
  val profile: Profile?,
  val metadata: Metadata?,
  val bundle: Bundle?,
  val featured: Boolean?,
  val created: Date?,
  val streamUrl: String?,
  val visibility: Visibility?,
  val status: Status?,
  val shareUrl: String?
) : Fragment.Data {
  /**
   * Pairs the GraphQL type name with the fields read through ArtworkFragment.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Profile(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )

  /**
   * Only the deprecated integer bpm is modelled here.
   */
  data class Metadata(
    @Deprecated(message = "To be removed, use bpmDouble instead.")
    val bpm: Int?
  )

  data class Bundle(
    val hls: Hls?
  )

  data class Hls(
    val duration: Long?
  )
}
