/*
 * Holds an optional list whose nullable elements pair a __typename with an embedded
 * ThirdPartyLoopAndSampleFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ThirdPartyLoopsAndSampleTrackFragment(
  val thirdPartyLoopsAndSample: List<ThirdPartyLoopsAndSample?>?
) : Fragment.Data {
  data class ThirdPartyLoopsAndSample(
    val __typename: String,
    val thirdPartyLoopAndSampleFragment: ThirdPartyLoopAndSampleFragment
  )
}
