/*
 * Describes for the Apollo runtime the bulkSaveCollaborationsToAllItems field this mutation
 * selects, which returns a nullable String with no sub-selections. Four variables, collaborations,
 * excludedIds, filters and type, are passed as same-named arguments. In this file the exclusion
 * list comes from a variable called excludedIds, while the other "All" selections in this package
 * bind excludedIds to itemIds.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveCollaborationToAllItemsMutationSelections {
    /**
     * Every one of the four argument values enters the field's cache key. A caller building the
     * operation must supply its exclusion list under the variable name excludedIds, not itemIds.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveCollaborationsToAllItems",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "collaborations",
                                    value = CompiledVariable("collaborations")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "excludedIds",
                                    value = CompiledVariable("excludedIds")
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
