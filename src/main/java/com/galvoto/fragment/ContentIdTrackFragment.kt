/*
 * Holds one content-ID track as read from a GraphQL response: scalar fields plus artwork, DSP and
 * collaboration entries, each wrapping a shared fragment along with its __typename. Only dsps is a
 * non-null list.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContentIdTrackStatus
import java.util.Date

data class ContentIdTrackFragment(
  val id: String?,
  val title: String?,
  val artwork: Artwork?,
  val created: Date?,
  val dsps: List<Dsp?>,
  val status: ContentIdTrackStatus?,
  val modified: Date?,
  val collaborations: List<Collaboration?>?
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Dsp(
    val __typename: String,
    val dspFragment: DspFragment
  )

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )
}
