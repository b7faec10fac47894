/*
 * Describes a GraphQL query with no variables that reads the isPromoted flag of the current
 * member. The operation text, name and id come from the companion constants. The response adapter
 * parses the reply into Data, which holds a nested Member. rootField roots those selections at the
 * schema's Query type, so the flag is reached through data, then member, then isPromoted.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.IsUserPromotedQuery_ResponseAdapter
import com.galvoto.selections.IsUserPromotedQuerySelections

class IsUserPromotedQuery : Query<IsUserPromotedQuery.Data> {
  /**
   * With no properties, equality compares only the runtime class, so any two instances are equal;
   * hashCode hashes the class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = IsUserPromotedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    )
      .selections(IsUserPromotedQuerySelections.__root)
      .build()
  }

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val isPromoted: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "262c6db8f8f670226ea14bf054290e6aa61c842d906ba33aecf3d0e69f67f0e2"

    val OPERATION_DOCUMENT: String =
        "query IsUserPromoted { member { isPromoted } }"

    const val OPERATION_NAME: String = "IsUserPromoted"
  }
}
