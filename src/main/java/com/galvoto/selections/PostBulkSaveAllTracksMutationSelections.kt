/*
 * Describes for the Apollo runtime the bulkSaveAllTracks field this mutation selects, which
 * returns a nullable String and so has no sub-selections. The filters and track variables map to
 * same-named arguments. The itemIds variable feeds excludedIds, so the ids given are exclusions.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveAllTracksMutationSelections {
    /**
     * Each argument value is folded into the field's cache key. Renaming the itemIds variable in
     * the operation requires updating only the CompiledVariable string, not the excludedIds
     * argument name.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveAllTracks",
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
                                    name = "track",
                                    value = CompiledVariable("track")
                            )
                                    .build()
                    ))
                    .build()
    )
}
