/*
 * Holds the Apollo ObjectType descriptor named Access, with no fields declared.
 */
package com.galvoto.type

class Access {
    companion object {
        val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Access").build()
    }
}
