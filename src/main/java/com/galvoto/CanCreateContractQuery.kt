/*
 * Describes the canCreateContract GraphQL query, which asks the server whether a contract of a
 * given type and category may be created and gets back a nullable Boolean. serializeVariables
 * turns the constructor's two values into the $type and $contractCategory variables. adapter
 * parses the response JSON into Data, and rootField anchors the selections at the schema's Query
 * root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CanCreateContractQuery_ResponseAdapter
import com.galvoto.adapter.CanCreateContractQuery_VariablesAdapter
import com.galvoto.selections.CanCreateContractQuerySelections
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Being a data class, two instances holding the same type and category are equal and hash alike.
 */
data class CanCreateContractQuery(
  val type: ContractType,
  val contractCategory: ContractCategory
) : Query<CanCreateContractQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CanCreateContractQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CanCreateContractQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvoto.type.Query.type
  ).selections(CanCreateContractQuerySelections.__root)
  .build()

  /**
   * Null here means the response carried no value for the field, which is not the same as false.
   */
  data class Data(
    val canCreateContract: Boolean?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "73f41cc3247156eee4a39cee3cfdd64b28206b998eb4577cf207129495fc603b"

    /**
     * The document passes category before type while the variables are declared type first;
     * GraphQL binds arguments by name, so the order has no effect.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query canCreateContract(${'$'}type: ContractType!, ${'$'}contractCategory: ContractCategory!) { canCreateContract(category: ${'$'}contractCategory, type: ${'$'}type) }"

    const val OPERATION_NAME: String = "canCreateContract"
  }
}
