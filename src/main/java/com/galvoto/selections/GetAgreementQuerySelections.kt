/*
 * Describes the query that reads publishingDealV2 without arguments. It returns an
 * ExposedPublishingDeal, whose fields come from the publishing deal fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PublishingDealFragmentSelections
import com.galvoto.type.ExposedPublishingDeal
import com.galvoto.type.GraphQLString

object GetAgreementQuerySelections {
    /**
     * The fragment's type condition and its only possible type are both ExposedPublishingDeal,
     * matching the field's declared type, so it applies whenever __typename reports that type.
     * This list must precede __root, which reads it while the object initialises.
     */
    private val __publishingDealV2 = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ExposedPublishingDeal",
            possibleTypes = listOf("ExposedPublishingDeal")
        ).selections(
            selections = PublishingDealFragmentSelections.__root
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "publishingDealV2",
            type = ExposedPublishingDeal.type
        ).selections(
            selections = __publishingDealV2
        ).build()
    )
}
