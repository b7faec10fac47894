/*
 * Describes the deletePublishingTrack mutation as one nullable String field without sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DeletePublishingTrackMutationSelections {
    /**
     * The field's argument is named id but is bound to the operation variable publishingTrackId,
     * so callers must supply that variable name, not id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deletePublishingTrack",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("publishingTrackId")
                ).build()
            )
        ).build()
    )
}
