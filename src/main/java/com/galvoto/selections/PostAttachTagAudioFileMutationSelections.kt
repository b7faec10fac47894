/*
 * Describes for the Apollo runtime the one field this mutation selects: attachStreamFile, which
 * returns a nullable String. Its assetId and id arguments are read from operation variables with
 * the same names. Apollo walks this list to parse the response and to store it in its normalized
 * cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachTagAudioFileMutationSelections {
    /**
     * A String result has no sub-selections, so this one entry is the whole selection. The values
     * bound to assetId and id become part of the field's cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "attachStreamFile",
                    type = GraphQLString.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "assetId",
                                    value = CompiledVariable("assetId")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "id",
                                    value = CompiledVariable("id")
                            )
                                    .build()
                    ))
                    .build()
    )
}
