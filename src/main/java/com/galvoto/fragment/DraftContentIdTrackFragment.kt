/*
 * Holds a draft track's title and its DSP entries, each carrying a DspFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DraftContentIdTrackFragment(
  val dsps: List<Dsp?>,
  val title: String?
) : Fragment.Data {
  data class Dsp(
    val __typename: String,
    val dspFragment: DspFragment
  )
}
