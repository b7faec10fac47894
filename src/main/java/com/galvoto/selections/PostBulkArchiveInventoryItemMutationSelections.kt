/*
 * Describes for the Apollo runtime the bulkArchiveInventoryItem field this mutation selects, which
 * returns a nullable String. The itemIds variable feeds the ids argument, and the type variable
 * feeds type.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkArchiveInventoryItemMutationSelections {
    /**
     * Here itemIds names the targets directly. In the "All" variant the same variable feeds
     * excludedIds. Both values enter the cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkArchiveInventoryItem",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "ids",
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
