/*
 * Describes the follow mutation, which selects one nullable Boolean and passes two arguments bound
 * to variables.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

object FollowMutationSelections {
    /**
     * The options argument is filled from the interactionItemContextInput variable, while itemId
     * maps to a variable of the same name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "follow",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "itemId",
                    value = CompiledVariable("itemId")
                ).build(),
                CompiledArgument.Builder(
                    name = "options",
                    value = CompiledVariable("interactionItemContextInput")
                ).build()
            )
        ).build()
    )
}
