/*
 * Describes the detachContract mutation, which selects a single nullable String and sends two
 * arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DetachContractToItemMutationSelections {
    /**
     * Both arguments take operation variables of the same name, contractId and itemId, in that
     * order; the operation must declare both variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "detachContract",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "contractId",
                    value = CompiledVariable("contractId")
                ).build(),
                CompiledArgument.Builder(
                    name = "itemId",
                    value = CompiledVariable("itemId")
                ).build()
            )
        ).build()
    )
}
