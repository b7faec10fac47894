/*
 * Holds the Apollo ObjectType descriptor named ExposedVolocoSettings, with no fields.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedVolocoSettings {
    companion object {
        val type: ObjectType = ObjectType.Builder("ExposedVolocoSettings").build()
    }
}
