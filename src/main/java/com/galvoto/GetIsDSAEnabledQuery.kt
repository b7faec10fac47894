/*
 * Asks the server for the single top-level dsaEnabled flag. The query takes no variables, so every
 * instance describes the same request. Data exposes the flag as a nullable Boolean, so callers
 * must handle null as well as true and false.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetIsDSAEnabledQuery_ResponseAdapter
import com.galvoto.selections.GetIsDSAEnabledQuerySelections

class GetIsDSAEnabledQuery : Query<GetIsDSAEnabledQuery.Data> {
  /**
   * With no properties to compare, equality depends only on the runtime class, so any two
   * instances are equal. hashCode keeps this consistent by using the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetIsDSAEnabledQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetIsDSAEnabledQuerySelections.__root)
      .build()

  data class Data(
    val dsaEnabled: Boolean?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "acde0daa9a31caacfb85de8b743d185b3dbfee030df0fa89891a2d8fe8121258"

    const val OPERATION_NAME: String = "GetIsDSAEnabled"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetIsDSAEnabled { dsaEnabled }"
  }
}
