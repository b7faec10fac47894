/*
 * Describes for the Apollo runtime the bulkArchiveAllInventoryItem field this mutation selects,
 * which returns a nullable String with no sub-selections. It binds the itemIds variable to the
 * excludedIds argument. It also binds the filters and type variables under their own names, so the
 * ids listed are the ones left out.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkArchiveAllInventoryItemMutationSelections {
    /**
     * Each argument value is part of the field's cache key. If the operation changes a variable's
     * name, only the CompiledVariable string here has to follow; the argument names stay tied to
     * the schema.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkArchiveAllInventoryItem",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "excludedIds",
                                    value = CompiledVariable("itemIds")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "filters",
                                    value = CompiledVariable("filters")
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
