/*
 * Holds the Apollo ObjectType descriptor named File, with no fields.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class File {
    companion object {
        val type: ObjectType = ObjectType.Builder("File").build()
    }
}
