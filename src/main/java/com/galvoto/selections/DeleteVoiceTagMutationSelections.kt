/*
 * Describes a mutation that calls deleteAudioTag and selects its nullable String result, with no
 * nested selection.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object DeleteVoiceTagMutationSelections {
    /**
     * The server-side audioTagId argument is filled from the operation variable voiceTagId.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteAudioTag",
            type = GraphQLString.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "audioTagId",
                    value = CompiledVariable("voiceTagId")
                ).build()
            )
        ).build()
    )
}
