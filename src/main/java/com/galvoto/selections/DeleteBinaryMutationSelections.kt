/*
 * Describes a mutation that calls the deleteImage field and selects its nullable String result,
 * with no nested fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DeleteBinaryMutationSelections {
    /**
     * The assetId argument is filled from the operation variable binaryID, so renaming either side
     * breaks the binding.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteImage",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "assetId",
                    value = CompiledVariable("binaryID")
                ).build()
            )
        ).build()
    )
}
