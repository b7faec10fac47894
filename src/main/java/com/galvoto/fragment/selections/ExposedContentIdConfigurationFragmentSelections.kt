/*
 * Selects the reason enum and the hasAccess flag of a content-ID configuration, both nullable, as
 * a flat list with no nested objects.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedContentIdNoAccessReason
import com.galvoto.type.GraphQLBoolean

public object ExposedContentIdConfigurationFragmentSelections {
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reason",
            type = ExposedContentIdNoAccessReason.type
        ).build(),
        CompiledField.Builder(
            name = "hasAccess",
            type = GraphQLBoolean.type
        ).build()
    )
}
