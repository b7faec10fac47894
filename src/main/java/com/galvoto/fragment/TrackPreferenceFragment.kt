/*
 * Holds one parsed track-preference selection: nullable ids, status and lists, plus nested
 * metadata and section-state entries that each pair a __typename string with a separately parsed
 * fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TrackPreferenceStatus

data class TrackPreferenceFragment(
  val dspIds: List<Long?>?,
  val status: TrackPreferenceStatus?,
  val metadata: Metadata?,
  val sectionState: List<SectionState?>?,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val trackPreferenceMetadataFragment: TrackPreferenceMetadataFragment,
  )

  data class SectionState(
    val __typename: String,
    val preferenceSectionStateFragment: PreferenceSectionStateFragment,
  )
}
