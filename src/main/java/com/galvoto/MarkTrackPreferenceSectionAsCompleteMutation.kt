/*
 * Describes a GraphQL mutation that marks one track-preference section complete and reads back the
 * updated preference. The client calls serializeVariables to write the section argument, sends the
 * document text or its id, then parses the response with adapter() into Data. rootField gives the
 * selection tree under the mutation root. The response nests TrackPreferenceFragment, which pulls
 * metadata and section state through further fragments.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.MarkTrackPreferenceSectionAsCompleteMutation_ResponseAdapter
import com.galvoto.adapter.MarkTrackPreferenceSectionAsCompleteMutation_VariablesAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.MarkTrackPreferenceSectionAsCompleteMutationSelections
import com.galvoto.type.Section

/**
 * As a data class, two instances with the same section are equal, so the operation's identity
 * depends only on its single variable.
 */
data class MarkTrackPreferenceSectionAsCompleteMutation(
  val section: Section
) : Mutation<MarkTrackPreferenceSectionAsCompleteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares only $section, typed Section!, so the non-null Kotlin property matches
    // what the server requires.
    MarkTrackPreferenceSectionAsCompleteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's data JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MarkTrackPreferenceSectionAsCompleteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(MarkTrackPreferenceSectionAsCompleteMutationSelections.__root)
    .build()

  /**
   * markSectionComplete is nullable, so a null server result gives Data with a null field rather
   * than a parse failure.
   */
  data class Data(
    val markSectionComplete: MarkSectionComplete?
  ) : Mutation.Data

  /**
   * __typename is selected beside the fragment spread, and trackPreferenceFragment holds the
   * fields TrackPreferenceFragment selects.
   */
  data class MarkSectionComplete(
    val __typename: String,
    val trackPreferenceFragment: TrackPreferenceFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "14aceb0e1ac964dbb3ae3147dd372e3c04f921d06a47acc68a9c8a2523da7864"

    /**
     * The document holds the operation and every fragment it spreads, directly or nested, because
     * a GraphQL document must define each fragment it references. ${'$'} emits a literal dollar
     * sign inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkTrackPreferenceSectionAsComplete(${'$'}section: Section!) { markSectionComplete(section: ${'$'}section) { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"

    /**
     * Must match the operation name written in the document text.
     */
    const val OPERATION_NAME: String = "MarkTrackPreferenceSectionAsComplete"
  }
}
