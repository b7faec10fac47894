/*
 * Describes for the Apollo runtime the bulkSaveCollaborationsToItems field this mutation selects,
 * which returns a nullable String. The collaborations, itemIds and type variables pass into
 * same-named arguments, and itemIds lists the target items.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveCollaborationToItemsMutationSelections {
    /**
     * The field has no sub-selections, so the parsed result is only the String or null. All three
     * argument values take part in the cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveCollaborationsToItems",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "collaborations",
                                    value = CompiledVariable("collaborations")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "itemIds",
                                    value = CompiledVariable("itemIds")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "type",
                                    value = CompiledVariable("type")
                            )
                                    .build()
                    ))
                    .build()
    )
}
