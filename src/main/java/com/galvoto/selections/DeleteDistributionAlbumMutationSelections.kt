/*
 * Describes the deleteDistributionAlbum mutation as a single nullable String field with no
 * sub-selection.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DeleteDistributionAlbumMutationSelections {
    /**
     * The argument and the variable share the name albumId, so the value passed for that operation
     * variable is sent unchanged as the field's argument.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteDistributionAlbum",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "albumId",
                    value = CompiledVariable("albumId")
                ).build()
            )
        ).build()
    )
}
