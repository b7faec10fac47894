/*
 * Describes a query that reads the member field and, under it, only the member's nullable id
 * String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object DummyDirectionQuerySelections {
    /**
     * This list is declared before __root because __root reads it during object initialisation.
     */
    private val __member = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).selections(
            selections = __member
        ).build()
    )
}
