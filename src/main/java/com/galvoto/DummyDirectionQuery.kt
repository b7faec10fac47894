/*
 * Describes the dummyDirection GraphQL query for Apollo Kotlin. The direction value is serialized
 * as its required variable. The reply is parsed into Data with a nested Member, and rootField
 * builds the selection tree under the Query root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DummyDirectionQuery_ResponseAdapter
import com.galvoto.adapter.DummyDirectionQuery_VariablesAdapter
import com.galvoto.selections.DummyDirectionQuerySelections
import com.galvoto.type.Direction

/**
 * Declares a Direction variable; the selection itself only reads the member id.
 */
public data class DummyDirectionQuery(
  public val direction: Direction
) : Query<DummyDirectionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    DummyDirectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DummyDirectionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the Query root, which matches the top-level key of a
   * GraphQL response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvoto.type.Query.type
      )
      .selections(DummyDirectionQuerySelections.__root)
      .build()

  /**
   * Data and Member mirror the document's nesting member { id }; both levels are nullable, so
   * reading the id takes data.member?.id.
   */
  public data class Data(
    public val member: Member?
  ) : Query.Data

  public data class Member(
    public val id: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5a111477e24400729ba7c296445dfa66322f58d4df390907df13a3a6999a99d1"

    public val OPERATION_DOCUMENT: String
      get() = "query dummyDirection(${'$'}direction: Direction!) { member { id } }"

    /**
     * Kept in the document's own lower-case spelling, since name() reports it as the operation
     * name.
     */
    public const val OPERATION_NAME: String = "dummyDirection"
  }
}
