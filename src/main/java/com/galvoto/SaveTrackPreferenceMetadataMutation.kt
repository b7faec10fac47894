/*
 * Describes a GraphQL mutation that sends one PreferredMetadataInput and reads back the updated
 * track preference. A client writes the variable through serializeVariables, sends document() or
 * id() with name(), then parses the reply with adapter() into Data. Data's nested object carries
 * the TrackPreferenceFragment fields. The companion constants are the only source of the
 * identifier, name and query text.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SaveTrackPreferenceMetadataMutation_ResponseAdapter
import com.galvoto.adapter.SaveTrackPreferenceMetadataMutation_VariablesAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.SaveTrackPreferenceMetadataMutationSelections
import com.galvoto.type.PreferredMetadataInput

/**
 * As a data class, two instances with equal metadata compare equal, so the metadata value alone
 * identifies the request.
 */
data class SaveTrackPreferenceMetadataMutation(
  val metadata: PreferredMetadataInput,
) : Mutation<SaveTrackPreferenceMetadataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's metadata as the metadata
   * variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SaveTrackPreferenceMetadataMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SaveTrackPreferenceMetadataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(SaveTrackPreferenceMetadataMutationSelections.__root).build()

  /**
   * The field is nullable, so a reply whose saveTrackPreferenceMetadata is null still parses, and
   * callers must check it before reading the fragment.
   */
  data class Data(
    val saveTrackPreferenceMetadata: SaveTrackPreferenceMetadata?,
  ) : Mutation.Data

  data class SaveTrackPreferenceMetadata(
    val __typename: String,
    val trackPreferenceFragment: TrackPreferenceFragment,
  )

  companion object {
    const val OPERATION_ID: String =
    "6add744e98bca7dbaac0c439c9d9c30bd1f3302dada29d63634ab17b16a2f396"

    const val OPERATION_NAME: String =
    "SaveTrackPreferenceMetadata"

    /**
     * The text defines every fragment reached from the selection: TrackPreferenceFragment and the
     * three fragments it spreads. A GraphQL server rejects a spread of an undefined fragment. Each
     * \$ is escaped so Kotlin keeps the variable reference literally instead of interpolating it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SaveTrackPreferenceMetadata(\$metadata: PreferredMetadataInput!) { saveTrackPreferenceMetadata(metadata: \$metadata) { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"
  }
}
