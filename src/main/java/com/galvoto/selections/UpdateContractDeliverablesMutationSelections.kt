/*
 * Describes the response shape of an operation whose one root field, updateContractDeliverables,
 * takes three variable-bound arguments and returns a nullable string, so there is no nested
 * selection.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object UpdateContractDeliverablesMutationSelections {
  /**
   * The argument named id reads the variable contractId, so the variable must be supplied under
   * that name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updateContractDeliverables",
      type=GraphQLString.type).arguments(listOf(CompiledArgument.Builder("callbackId",
      CompiledVariable("callbackId")).build(), CompiledArgument.Builder("deliverables",
      CompiledVariable("deliverables")).build(), CompiledArgument.Builder("id",
      CompiledVariable("contractId")).build())).build())}
