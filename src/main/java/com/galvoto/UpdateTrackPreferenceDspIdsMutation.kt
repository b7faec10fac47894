/*
 * Defines a GraphQL mutation that saves a list of DSP ids into the track preference and returns
 * the stored preference. The Apollo runtime takes id, name and document to build the request, and
 * writes dspIds through serializeVariables. It then parses the reply with adapter into Data, which
 * wraps the result's __typename and a TrackPreferenceFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UpdateTrackPreferenceDspIdsMutation_ResponseAdapter
import com.galvoto.adapter.UpdateTrackPreferenceDspIdsMutation_VariablesAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.UpdateTrackPreferenceDspIdsMutationSelections

/**
 * List<Long?> mirrors [Long]!: the list itself may not be null, but single entries may, so
 * listOf(3L, null) is a valid value.
 */
data class UpdateTrackPreferenceDspIdsMutation(
  val dspIds: List<Long?>
) : Mutation<UpdateTrackPreferenceDspIdsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands this instance to the generated variables adapter, which writes dspIds as the only
    // variable.
    UpdateTrackPreferenceDspIdsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj(false) wrapping reads saveTrackPreferenceContentIdDsps in stream order without
   * buffering the object first.
   */
  override fun adapter(): Adapter<Data> =
      UpdateTrackPreferenceDspIdsMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(UpdateTrackPreferenceDspIdsMutationSelections.__root).build()

  /**
   * saveTrackPreferenceContentIdDsps is nullable, so a null result from the server parses to
   * Data(null).
   */
  data class Data(
    val saveTrackPreferenceContentIdDsps: SaveTrackPreferenceContentIdDsps?
  ) : Mutation.Data

  data class SaveTrackPreferenceContentIdDsps(
    val __typename: String,
    val trackPreferenceFragment: TrackPreferenceFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "10d8c98637c9c8d262344a475e923cd24338e4af21c6fa61923d630f6fa9d15d"

    /**
     * Contains the mutation plus TrackPreferenceFragment and the three fragments it reaches
     * through nested spreads. $dspIds is escaped so Kotlin leaves it as literal text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateTrackPreferenceDspIds(\$dspIds: [Long]!) { saveTrackPreferenceContentIdDsps(dspIds: \$dspIds) { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"

    const val OPERATION_NAME: String = "UpdateTrackPreferenceDspIds"
  }
}
