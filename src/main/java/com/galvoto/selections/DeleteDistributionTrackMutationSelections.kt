/*
 * Describes the deleteDistributionTrack mutation. The field takes the trackId variable and returns
 * a DistributionAlbum, which is read through the same DistributionAlbum fragment as the add-track
 * mutation, so both operations yield the same album shape.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAlbumFragmentSelections
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString

object DeleteDistributionTrackMutationSelections {
    /**
     * This list must stay above __root, because object properties initialise in declaration order
     * and __root reads it.
     */
    private val __deleteDistributionTrack = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DistributionAlbum",
            possibleTypes = listOf("DistributionAlbum")
        ).selections(
            selections = DistributionAlbumFragmentSelections.__root
        ).build()
    )

    /**
     * Only trackId is passed; no album id is sent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteDistributionTrack",
            type = DistributionAlbum.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "trackId",
                    value = CompiledVariable("trackId")
                ).build()
            )
        ).selections(
            selections = __deleteDistributionTrack
        ).build()
    )
}
