/*
 * Holds the Apollo ObjectType descriptor named Feature, with no fields.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Feature {
    companion object {
        val type: ObjectType = ObjectType.Builder("Feature").build()
    }
}
