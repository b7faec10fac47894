/*
 * Describes a GraphQL query that asks the server whether a given ipiNumber string is valid. The
 * client reads the operation text, name and id from the companion constants. It writes the
 * ipiNumber variable through the variables adapter and parses the reply into Data through the
 * response adapter. rootField ties that data to the schema's Query root type and this operation's
 * generated selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.IsIPINumberValidQuery_ResponseAdapter
import com.galvoto.adapter.IsIPINumberValidQuery_VariablesAdapter
import com.galvoto.selections.IsIPINumberValidQuerySelections

/**
 * Being a data class, two queries with the same ipiNumber are equal and hash alike.
 */
data class IsIPINumberValidQuery(
  val ipiNumber: String,
) : Query<IsIPINumberValidQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = IsIPINumberValidQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = IsIPINumberValidQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    )
      .selections(IsIPINumberValidQuerySelections.__root)
      .build()
  }

  data class Data(
    val validIpiNumber: Boolean?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "1f61e5b00eef396e044635c0746ef4307760d4340f9a04167a693eae7d255fc2"

    val OPERATION_DOCUMENT: String =
        "query isIPINumberValid(\$ipiNumber: String!)" + 
        " { validIpiNumber(ipiNumber: \$ipiNumber) }"

    const val OPERATION_NAME: String = "isIPINumberValid"
  }
}
