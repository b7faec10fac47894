/*
 * Describes for the Apollo runtime the single bulkAllTracksToTrackLists field this mutation
 * selects. The result is a nullable String, so it has no sub-selections. Two filter variables,
 * trackListsFilter and tracksFilter, are passed as same-named arguments, and their full values
 * become part of the field's cache key.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkAddTrackListsAssetMutationSelections {
    /**
     * The arguments are listed in order of argument name. The field name differs from the object
     * name, so callers reading the response must use the key bulkAllTracksToTrackLists.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkAllTracksToTrackLists",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "trackListsFilter",
                                    value = CompiledVariable("trackListsFilter")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "tracksFilter",
                                    value = CompiledVariable("tracksFilter")
                            )
                                    .build()
                    ))
                    .build()
    )
}
