/*
 * Exposes an Apollo descriptor for the GraphQL object type PreferredMetadata.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PreferredMetadata {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PreferredMetadata").build()
    }
}
