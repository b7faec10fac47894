/*
 * Holds a track bundle's nullable progress, error text and stream, the stream pairing its
 * __typename with an audio fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TrackBundleProgress

data class ContentTrackBundleFragment(
  val progress: TrackBundleProgress?,
  val error: String?,
  val stream: Stream?
) : Fragment.Data {
  data class Stream(
    val __typename: String,
    val audioFragment: AudioFragment
  )
}
