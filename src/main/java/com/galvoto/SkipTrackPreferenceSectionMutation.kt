/*
 * Describes the GraphQL mutation that skips one track preference section and parses the returned
 * TrackPreference. serializeVariables writes the required Section variable, adapter() reads the
 * response data into Data, and rootField() describes the nested selections of that shape. The
 * document carries four fragment definitions because they spread into one another.
 * TrackPreferenceFragment spreads the metadata and section state fragments, and the metadata
 * fragment spreads StringPairFragment for genres, moods, keyNote and instruments.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SkipTrackPreferenceSectionMutation_ResponseAdapter
import com.galvoto.adapter.SkipTrackPreferenceSectionMutation_VariablesAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.SkipTrackPreferenceSectionMutationSelections
import com.galvoto.type.Section

/**
 * Marks one track preference section as skipped and returns the updated preferences.
 */
data class SkipTrackPreferenceSectionMutation(
  val section: Section,
) : Mutation<SkipTrackPreferenceSectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SkipTrackPreferenceSectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SkipTrackPreferenceSectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(SkipTrackPreferenceSectionMutationSelections.__root).build()

  /**
   * skipSection is nullable in the response, so callers must handle a null result.
   */
  data class Data(
    val skipSection: SkipSection?,
  ) : Mutation.Data

  /**
   * trackPreferenceFragment holds dspIds, status, metadata and sectionState as the fragment
   * selects them.
   */
  data class SkipSection(
    val __typename: String,
    val trackPreferenceFragment: TrackPreferenceFragment,
  )

  companion object {
    /**
     * SHA-256 of OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_ID: String =
        "de59a696c36928ba2ae53179a195079b4f505cfd6202e7d7d27cabdd8a0499c2"

    /**
     * The server rejects a document whose spreads name an undefined fragment, so dropping any of
     * the four definitions breaks the request. Section! makes the variable required, matching the
     * non-null section property.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SkipTrackPreferenceSection(${'$'}section: Section!) { skipSection(section: ${'$'}section) { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"

    const val OPERATION_NAME: String = "SkipTrackPreferenceSection"
  }
}
