/*
 * Describes, as data for the Apollo runtime, what the addDistributionTrack mutation selects. The
 * root field takes the albumId and track operation variables. Its DistributionAlbum result is read
 * as __typename plus the fields of the shared DistributionAlbum fragment.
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

object CreateDistributionTrackMutationSelections {
    /**
     * This list is declared before __root because object properties initialise from top to bottom;
     * if it came after, __root would capture null. __typename is selected as non-null so the
     * fragment below can be matched against the concrete type.
     */
    private val __addDistributionTrack = listOf(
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

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addDistributionTrack",
            type = DistributionAlbum.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "albumId",
                    value = CompiledVariable("albumId")
                ).build(),
                CompiledArgument.Builder(
                    name = "track",
                    value = CompiledVariable("track")
                ).build()
            )
        ).selections(
            selections = __addDistributionTrack
        ).build()
    )
}
