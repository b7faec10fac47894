/*
 * Describes a page of dashboard campaigns: a content list whose items are read through the
 * DashboardCampaignFragmentSelections fragment, plus the hasNext and totalElements paging fields.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ExposedDashboardCampaign
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object ExposedDashboardCampaignsFragmentsSelections {
    /**
     * Per-item selections. The non-null __typename is selected alongside the fragment so that each
     * element's concrete type can be matched against the ExposedDashboardCampaign type condition.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ExposedDashboardCampaign",
            possibleTypes = listOf("ExposedDashboardCampaign")
        )
            .selections(DashboardCampaignFragmentSelections.__root)
            .build()
    )

    /**
     * list() is applied to a type without notNull(), so both the content list and its items are
     * nullable. hasNext and totalElements are nullable too.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "content",
            type = ExposedDashboardCampaign.type.list()
        )
            .selections(__content)
            .build(),
        CompiledField.Builder(
            name = "hasNext",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "totalElements",
            type = GraphQLInt.type
        ).build()
    )
}
