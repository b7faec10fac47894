/*
 * Describes for the Apollo runtime the bulkAttachArtwork field this mutation selects, which
 * returns a nullable String with no sub-selections. The assetId, itemIds and type variables are
 * passed as same-named arguments. Here itemIds lists the items to act on, unlike
 * bulkAllAttachArtwork, which sends that variable as excludedIds together with filters.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkAttachArtworkMutationSelections {
    /**
     * The three argument values together form part of the field's cache key. Changing any one of
     * them, such as the type, yields a distinct cache entry.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkAttachArtwork",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "assetId",
                                    value = CompiledVariable("assetId")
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
