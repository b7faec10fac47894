/*
 * Describes for the Apollo runtime the bulkAllAttachArtwork field this mutation selects, which
 * returns a nullable String. Four arguments are bound to variables: assetId, filters and type keep
 * their names, but excludedIds takes its value from the itemIds variable. The operation therefore
 * passes its id list as exclusions, not as targets.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkAllAttachArtworkMutationSelections {
    /**
     * Because all four argument values enter the cache key, running the mutation again with a
     * different assetId, filter, type or id list stores a separate field entry. For example, with
     * itemIds = [a, b], the server receives excludedIds = [a, b].
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkAllAttachArtwork",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "assetId",
                                    value = CompiledVariable("assetId")
                            )
                                    .build(),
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
