/*
 * Describes the GetTrackPreferenceStatus GraphQL query, which reads a single status value from
 * trackPreference. It declares no variables, so serializeVariables writes nothing. The reply is
 * parsed through the response adapter into Data and TrackPreference.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackPreferenceStatusQuery_ResponseAdapter
import com.galvoto.selections.GetTrackPreferenceStatusQuerySelections
import com.galvoto.type.TrackPreferenceStatus

class GetTrackPreferenceStatusQuery() : Query<GetTrackPreferenceStatusQuery.Data> {
  /**
   * With no properties, every instance equals any other instance of this class and shares the
   * class hash, which matches what a data class would give.
   */
  public override fun equals(other: Any?): Boolean = (this === other) ||
      (other != null && this::class == other::class)

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // This query takes no variables
  }

  public override fun adapter(): Adapter<Data> = GetTrackPreferenceStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root as the field "data" of the schema Query type, carrying the selections
   * generated for this query.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(GetTrackPreferenceStatusQuerySelections.__root).build()
  }

  public companion object {
    public const val OPERATION_ID: String =
        "a80cfae736d3217a104278827a7b559138e0fbb80fbaef0033396f2d04bbd951"

    public const val OPERATION_NAME: String = "GetTrackPreferenceStatus"

    public val OPERATION_DOCUMENT: String =
          "query GetTrackPreferenceStatus { trackPreference { status } }"
  }

  /**
   * Both trackPreference and its status are nullable, so callers must handle a missing object as
   * well as a missing status.
   */
  public data class Data(
    public val trackPreference: TrackPreference?,
  ) : Query.Data

  public data class TrackPreference(
    public val status: TrackPreferenceStatus?,
  )
}
