/*
 * Exposes an Apollo descriptor for the GraphQL object type PreferenceSectionState.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PreferenceSectionState {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PreferenceSectionState").build()
    }
}
