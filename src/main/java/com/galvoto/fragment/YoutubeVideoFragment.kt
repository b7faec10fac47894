/*
 * Holds one video's fragment data, where youTubeId is the only required field. The optional
 * artwork pairs its __typename with the artwork fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class YoutubeVideoFragment(
  val youTubeId: String,
  val title: String?,
  val description: String?,
  val youTubeVideoArtwork: YouTubeVideoArtwork?,
  @Deprecated(message = "Use `Video->youTubeUrl` field instead")
  val youtubeUrl: String?
) : Fragment.Data {
  data class YouTubeVideoArtwork(
    val __typename: String,
    val youtubeVideoArtworkFragment: YoutubeVideoArtworkFragment
  )
}
