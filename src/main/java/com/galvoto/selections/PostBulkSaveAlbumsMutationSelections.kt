/*
 * Describes for the Apollo runtime the bulkSaveAlbums field this mutation selects, which returns a
 * nullable String. The album and itemIds variables pass straight into same-named arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveAlbumsMutationSelections {
    /**
     * With no sub-selections, the parsed result is only that String or null. The album value and
     * the id list both enter the field's cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveAlbums",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "album",
                                    value = CompiledVariable("album")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "itemIds",
                                    value = CompiledVariable("itemIds")
                            )
                                    .build()
                    ))
                    .build()
    )
}
