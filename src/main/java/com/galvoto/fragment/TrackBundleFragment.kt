/*
 * Carries a track bundle's GraphQL fragment data for Apollo; every top-level field may be null,
 * and each nested file object pairs its type name with a reused fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TrackBundleProgress
import java.util.Date

data class TrackBundleFragment(
  val progress: TrackBundleProgress?,
  val error: String?,
  val date: Date?,
  val hls: Hls?,
  val stream: Stream?,
  val mainAudioFile: MainAudioFile?,
  val stemsFile: StemsFile?
) : Fragment.Data {
  data class Hls(
    val __typename: String,
    val audioFragment: AudioFragment
  )

  data class Stream(
    val __typename: String,
    val audioFragment: AudioFragment
  )

  data class MainAudioFile(
    val __typename: String,
    val audioFragment: AudioFragment
  )

  /**
   * Unlike the three audio wrappers above, the stems file holds a BinaryFragment rather than an
   * AudioFragment.
   */
  data class StemsFile(
    val __typename: String,
    val binaryFragment: BinaryFragment
  )
}
