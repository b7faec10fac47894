/*
 * Describes the CanCreateTrack GraphQL query, which takes no variables and returns a nullable
 * Boolean telling whether a track may be created. adapter parses the response into Data, and
 * rootField anchors its single selection at the Query root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CanCreateTrackQuery_ResponseAdapter
import com.galvoto.selections.CanCreateTrackQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * This is not a data class because it has no properties. Instead, equals treats every instance of
 * this exact class as equal, so any two requests for this query compare alike.
 */
class CanCreateTrackQuery() : Query<CanCreateTrackQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes on the class alone so that it stays consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // there are no variables
  }

  override fun adapter(): Adapter<Data> = CanCreateTrackQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvoto.type.Query.type
  ).selections(CanCreateTrackQuerySelections.__root)
  .build()

  /**
   * Null means the response gave no value, which callers should not read as false.
   */
  data class Data(
    val canCreateTrack: Boolean?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "72648e14344bdaf6422770c4d8b3b0db481dd628eeb4d286fc26e67a323cb9f2"

    val OPERATION_DOCUMENT: String
      get() =
        "query CanCreateTrack { canCreateTrack }"

    const val OPERATION_NAME: String = "CanCreateTrack"
  }
}
