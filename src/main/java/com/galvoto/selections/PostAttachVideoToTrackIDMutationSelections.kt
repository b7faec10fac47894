/*
 * Describes for the Apollo runtime the single attachVideoToItem field this mutation selects, whose
 * result is a nullable String with no sub-selections. The argument names differ from the variable
 * names feeding them: itemId takes the trackID variable and videoId takes videoID.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachVideoToTrackIDMutationSelections {
    /**
     * Renaming either variable in the operation means changing the CompiledVariable names here
     * too, or the arguments resolve to missing values.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "attachVideoToItem",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "itemId",
                                    value = CompiledVariable("trackID")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "videoId",
                                    value = CompiledVariable("videoID")
                            )
                                    .build()
                    ))
                    .build()
    )
}
