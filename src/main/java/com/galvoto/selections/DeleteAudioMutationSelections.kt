/*
 * Describes the deleteAudio mutation, which selects one nullable String and nothing beneath it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DeleteAudioMutationSelections {
    /**
     * The server argument is named assetId, but its value comes from the operation variable
     * audioID, so that is the variable name the operation must declare.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteAudio",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "assetId",
                    value = CompiledVariable("audioID")
                ).build()
            )
        ).build()
    )
}
