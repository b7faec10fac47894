/*
 * Describes for the Apollo runtime the bulkSaveCollaborations mutation. It passes the
 * collaborations and itemIds variables as arguments and returns a nullable list of nullable
 * Collaboration objects. The fields read from each Collaboration are not repeated here; they come
 * from the Collaboration fragment's selection list. This lets each list element be parsed and
 * cached with the same fields that fragment uses elsewhere.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationFragmentSelections
import com.galvoto.type.Collaboration
import com.galvoto.type.GraphQLString

object PostBulkSaveCollaborationsMutationSelections {
    /**
     * Sub-selection applied to every element of the returned list, not to the list itself. It
     * holds a non-null __typename, then a fragment that applies only when that typename is
     * "Collaboration". It must be declared before __root, since object properties initialize in
     * order and __root reads it.
     */
    private val __bulkSaveCollaborations: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            )
                    .build(),
            CompiledFragment.Builder(
                    typeCondition = "Collaboration",
                    possibleTypes = listOf(
                            "Collaboration"
                    )
            )
                    .selections(
                            selections = CollaborationFragmentSelections.__root
                    )
                    .build()
    )

    /**
     * Collaboration.type.list() wraps the nullable element type in a nullable list. A null result
     * skips the sub-selection, and a null element inside the list is kept as null.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "bulkSaveCollaborations",
                    type = Collaboration.type.list()
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "collaborations",
                                    value = CompiledVariable("collaborations")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "itemIds",
                                    value = CompiledVariable("itemIds")
                            )
                                    .build()
                    ))
                    .selections(__bulkSaveCollaborations)
                    .build()
    )
}
