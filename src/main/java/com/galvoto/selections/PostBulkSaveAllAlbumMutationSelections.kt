/*
 * Describes for the Apollo runtime the bulkSaveAllAlbums field this mutation selects, which
 * returns a nullable String with no sub-selections. The album and filters variables keep their
 * names as arguments. The itemIds variable is sent as excludedIds, so it names items to skip
 * rather than items to save.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveAllAlbumMutationSelections {
    /**
     * Argument names must match the schema field, while the CompiledVariable strings must match
     * the operation's variables. The excludedIds binding is the one place where the two differ.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveAllAlbums",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "album",
                                    value = CompiledVariable("album")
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
                                    .build()
                    ))
                    .build()
    )
}
