/*
 * Exposes the schema descriptor for the Activities object type, which carries only its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Activities {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "Activities"
            )
            .build()
    }
}
