/*
 * Describes a GraphQL mutation that sends a single TrackPreferenceStatus and reads back the
 * resulting track preference. Variables are written by serializeVariables through the variables
 * adapter. The reply is parsed by adapter() into Data, whose nested object exposes __typename and
 * the TrackPreferenceFragment fields. The identifier, name and query text come from the companion
 * constants that id(), name() and document() return.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SaveTrackPreferenceStatusMutation_ResponseAdapter
import com.galvoto.adapter.SaveTrackPreferenceStatusMutation_VariablesAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.SaveTrackPreferenceStatusMutationSelections
import com.galvoto.type.TrackPreferenceStatus

data class SaveTrackPreferenceStatusMutation(
  val status: TrackPreferenceStatus,
) : Mutation<SaveTrackPreferenceStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SaveTrackPreferenceStatusMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SaveTrackPreferenceStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Names the response root "data" with the schema's Mutation type and this operation's selection
   * tree, so response handling can walk the reply field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(SaveTrackPreferenceStatusMutationSelections.__root).build()

  /**
   * The property is setTrackPreferenceStatus, not saveTrackPreferenceStatus, because it follows
   * the field selected in the document rather than the operation name; a null value means the
   * server returned no object.
   */
  data class Data(
    val setTrackPreferenceStatus: SetTrackPreferenceStatus?,
  ) : Mutation.Data

  data class SetTrackPreferenceStatus(
    val __typename: String,
    val trackPreferenceFragment: TrackPreferenceFragment,
  )

  companion object {
    const val OPERATION_ID: String =
    "454b3cfad30141fcb77a80f7a8ab733fcd095d90ae7f549e7a3bff6ae4c3d0bf"

    const val OPERATION_NAME: String =
    "SaveTrackPreferenceStatus"

    /**
     * Carries the same four fragment definitions as the metadata mutation, so both replies fill
     * TrackPreferenceFragment alike. Only the variable, its non-null TrackPreferenceStatus type
     * and the root field differ.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SaveTrackPreferenceStatus(\$status: TrackPreferenceStatus!) { setTrackPreferenceStatus(status: \$status) { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"
  }
}
