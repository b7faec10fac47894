/*
 * Describes a GraphQL query that takes no variables and fetches the current track preference
 * through TrackPreferenceFragment. The Apollo runtime sends the operation using id(), document()
 * and name(). It parses the reply with the adapter from adapter() into Data, where trackPreference
 * wraps a __typename and the fragment's fields. rootField() gives the same selection tree as
 * compiled field objects.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackPreferencesQuery_ResponseAdapter
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.selections.GetTrackPreferencesQuerySelections

class GetTrackPreferencesQuery : Query<GetTrackPreferencesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written and the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so it can read Data from the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = GetTrackPreferencesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = `com`.galvoto.type.Query.type
  ).selections(GetTrackPreferencesQuerySelections.__root).build()

  /**
   * The class has no properties, so any two instances are equal, and hashCode uses the class alone
   * to match that.
   */
  override fun equals(other: Any?): Boolean = other != null && `other`::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * trackPreference is nullable, so a null field in the response comes through as null here and
   * not as an error.
   */
  public data class Data(
    public val trackPreference: TrackPreference?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment data because the document asks for it beside the
   * ...TrackPreferenceFragment spread.
   */
  public data class TrackPreference(
    public val __typename: String,
    public val trackPreferenceFragment: TrackPreferenceFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "75d1d0ec0ada1539dc092e1f8cf801137af4e051d2449cf3e6c0c949bce9cca2"

    public const val OPERATION_NAME: String = "GetTrackPreferences"

    /**
     * The text carries every fragment that the query reaches, directly or through nested spreads,
     * because a GraphQL document must define each fragment it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetTrackPreferences { trackPreference { __typename ...TrackPreferenceFragment } }  fragment StringPairFragment on Pair { key value }  fragment TrackPreferenceMetadataFragment on PreferredMetadata { tags genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } keyNote { __typename ...StringPairFragment } bpm instruments { __typename ...StringPairFragment } description scheduledRelease visibility }  fragment PreferenceSectionStateFragment on PreferenceSectionState { section status }  fragment TrackPreferenceFragment on TrackPreference { dspIds status metadata { __typename ...TrackPreferenceMetadataFragment } sectionState { __typename ...PreferenceSectionStateFragment } }"
  }
}
