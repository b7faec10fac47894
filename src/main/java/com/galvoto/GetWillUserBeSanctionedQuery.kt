/*
 * Describes a GraphQL query that asks whether a user at a given address would be sanctioned, as a
 * value object the Apollo runtime drives. The variables adapter writes the address as the one
 * required variable. The response adapter parses the reply into Data, which holds an optional
 * WillUserBeSanctioned.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetWillUserBeSanctionedQuery_ResponseAdapter
import com.galvoto.adapter.GetWillUserBeSanctionedQuery_VariablesAdapter
import com.galvoto.selections.GetWillUserBeSanctionedQuerySelections
import com.galvoto.type.AddressInput

data class GetWillUserBeSanctionedQuery(
  val address: AddressInput,
) : Query<GetWillUserBeSanctionedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    GetWillUserBeSanctionedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter's Data object is wrapped with obj() so that it reads the reply as a JSON
   * object into Data.
   */
  override fun adapter(): Adapter<Data> = GetWillUserBeSanctionedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetWillUserBeSanctionedQuerySelections.__root)
  .build()

  /**
   * willUserBeSanctioned is nullable, so a reply without that object gives Data with a null field
   * rather than an answer.
   */
  data class Data(
    val willUserBeSanctioned: WillUserBeSanctioned?,
  ) : Query.Data

  /**
   * isSanctioned is a nullable Boolean, so a null value stays distinct from false and carries
   * neither answer.
   */
  data class WillUserBeSanctioned(
    val isSanctioned: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a95bdabeaf8aee23fa37d8e40ce17a1836ada159d7a61ff10798ba207ae2afe3"

    /**
     * No fragments are used, so the document is a single query string that passes the required
     * address variable straight to willUserBeSanctioned.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetWillUserBeSanctioned(${'$'}address: AddressInput!) { willUserBeSanctioned(address: ${'$'}address) { isSanctioned } }"

    const val OPERATION_NAME: String = "GetWillUserBeSanctioned"
  }
}
