/*
 * Describes the selection set of the addTrackList mutation. The root field takes no arguments, and
 * its TrackList result is read as a non-null __typename plus the fields of the TrackList form
 * fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

object CreateTrackListMutationSelections {
    /**
     * The fragment applies only when __typename is TrackList, the single possible type listed.
     */
    private val __addTrackList = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TrackList",
            possibleTypes = listOf("TrackList")
        ).selections(
            selections = TrackListFormFragmentSelections.__root
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addTrackList",
            type = TrackList.type
        ).selections(
            selections = __addTrackList
        ).build()
    )
}
