/*
 * Models a fragment with three optional nested objects, each pairing its __typename with audio or
 * binary fragment data parsed from the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackFormBundleFragment(
  val mainAudioFile: MainAudioFile?,
  val stemsFile: StemsFile?,
  val stream: Stream?
) : Fragment.Data {
  data class MainAudioFile(
    val __typename: String,
    val audioFragment: AudioFragment
  )

  data class StemsFile(
    val __typename: String,
    val binaryFragment: BinaryFragment
  )

  data class Stream(
    val __typename: String,
    val audioFragment: AudioFragment
  )
}
