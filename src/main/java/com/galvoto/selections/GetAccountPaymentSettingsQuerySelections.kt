/*
 * Describes the query that reads accountPaymentSettings, which takes no arguments. The nested
 * selection is __typename plus the fields of the AccountPaymentSettings fragment, so any change to
 * that fragment changes what this query reads.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AccountPaymentSettingsFragmentSelections
import com.galvoto.type.AccountPaymentSettings
import com.galvoto.type.GraphQLString

object GetAccountPaymentSettingsQuerySelections {
    /**
     * __typename is requested as non-null so the runtime can test it against the single possible
     * type before applying the fragment. The list precedes __root because __root reads it while
     * the object initialises.
     */
    private val __accountPaymentSettings = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountPaymentSettings",
            possibleTypes = listOf("AccountPaymentSettings")
        ).selections(
            selections = AccountPaymentSettingsFragmentSelections.__root
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "accountPaymentSettings",
            type = AccountPaymentSettings.type
        ).selections(
            selections = __accountPaymentSettings
        ).build()
    )
}
