/*
 * Describes the service fee simulation query as compiled selections. Its one root field,
 * simulateServiceFee, takes two arguments bound to operation variables. From the returned object
 * it selects only the nullable message string.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString
import com.galvoto.type.ServiceFeeSimulationResult

object GetServiceFeeSimulationResultQuerySelections {
  private val __simulateServiceFee: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      )
      .build()
  )

  /**
   * Each argument is bound to a variable with the same name. The operation must therefore declare
   * variables named amount and sellerFeePercentage, matching the names given here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "simulateServiceFee",
          type = ServiceFeeSimulationResult.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("amount", CompiledVariable("amount")).build(),
        CompiledArgument.Builder("sellerFeePercentage", CompiledVariable("sellerFeePercentage")).build()
      ))
      .selections(__simulateServiceFee)
      .build()
  )
}
