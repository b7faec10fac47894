/*
 * Defines a GraphQL query that asks the server to simulate a service fee for an amount and a
 * seller fee percentage, and returns an optional message. The two constructor values are the
 * query's variables. serializeVariables hands this object to the variables adapter, and adapter()
 * parses the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetServiceFeeSimulationResultQuery_ResponseAdapter
import com.galvoto.adapter.GetServiceFeeSimulationResultQuery_VariablesAdapter
import com.galvoto.selections.GetServiceFeeSimulationResultQuerySelections

/**
 * As a data class, two queries are equal when both amount and sellerFeePercentage match. For
 * example, (100, 10) equals another (100, 10) but not (100, 12).
 */
public data class GetServiceFeeSimulationResultQuery(
  public val amount: Any,
  public val sellerFeePercentage: Int,
) : Query<GetServiceFeeSimulationResultQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes customScalarAdapters along because amount is typed Any in Kotlin while the document
   * declares it as BigDecimal!.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetServiceFeeSimulationResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetServiceFeeSimulationResultQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).
      selections(GetServiceFeeSimulationResultQuerySelections.__root).
      build()

  public data class Data(
    public val simulateServiceFee: SimulateServiceFee?,
  ) : Query.Data

  /**
   * message is nullable, and simulateServiceFee itself can also be null in Data.
   */
  public data class SimulateServiceFee(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c3dd4ae402277d0b7f41145f2ff860003518647e05f6160037cad92b5b512744"

    public const val OPERATION_NAME: String = "GetServiceFeeSimulationResult"

    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not treat $amount as string
     * interpolation. The variable names here must match the ones serializeVariables writes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetServiceFeeSimulationResult(${'$'}amount: BigDecimal!, ${'$'}sellerFeePercentage: Int!) { simulateServiceFee(amount: ${'$'}amount, sellerFeePercentage: ${'$'}sellerFeePercentage) { message } }"
  }
}
