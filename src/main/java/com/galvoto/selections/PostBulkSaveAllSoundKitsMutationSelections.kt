/*
 * Describes for the Apollo runtime the bulkSaveAllSoundKits field this mutation selects, which
 * returns a nullable String with no sub-selections. The filters and soundKit variables are passed
 * under their own names. The itemIds variable is bound to the excludedIds argument, marking the
 * ids to leave out.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveAllSoundKitsMutationSelections {
    /**
     * All three argument values become part of the field's cache key. For example, the same
     * soundKit sent with two different filters is recorded as two separate field entries.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveAllSoundKits",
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
                                    name = "soundKit",
                                    value = CompiledVariable("soundKit")
                            )
                                    .build()
                    ))
                    .build()
    )
}
