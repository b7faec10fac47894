/*
 * Describes the dashboard stats fragment: an earnings money amount read through the MoneyAmount
 * fragment, plus seven nullable Int counters such as plays, impressions and likes. The earnings
 * list is declared above __root because __root references it during initialisation.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

public object ExposedDashboardStatsFragmentSelections {
    /**
     * Earnings selects a non-null __typename together with the MoneyAmount fragment. Both the type
     * condition and the single possible type are MoneyAmount, so the fields from
     * MoneyAmountFragmentSelections apply to an earnings object of that type.
     */
    private val __earnings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MoneyAmount",
            possibleTypes = listOf("MoneyAmount")
        )
            .selections(MoneyAmountFragmentSelections.__root)
            .build()
    )

    /**
     * Earnings is the only field here with a child list. The seven counters are plain GraphQLInt
     * scalars with no nested selections, and none is wrapped in notNull().
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "earnings",
            type = MoneyAmount.type
        )
            .selections(__earnings)
            .build(),
        CompiledField.Builder(
            name = "salesConversions",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "plays",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "impressions",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "followersGained",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "freeDownloads",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "likes",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "campaignsCreated",
            type = GraphQLInt.type
        ).build()
    )
}
