/*
 * Holds the Apollo ObjectType descriptor named AccountPreferences, with no fields declared.
 */
package com.galvoto.type

class AccountPreferences {
    companion object {
        val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("AccountPreferences").build()
    }
}
