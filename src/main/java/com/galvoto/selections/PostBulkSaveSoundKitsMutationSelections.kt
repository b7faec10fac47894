/*
 * Describes for the Apollo runtime the bulkSaveSoundKits field this mutation selects, which
 * returns a nullable String. The itemIds and soundKit variables are passed as same-named
 * arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveSoundKitsMutationSelections {
    /**
     * Here itemIds lists the target sound kits, whereas the "All" variant sends it as excludedIds.
     * Both argument values enter the field's cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveSoundKits",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "itemIds",
                                    value = CompiledVariable("itemIds")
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
