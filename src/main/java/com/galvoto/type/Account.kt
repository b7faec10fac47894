/*
 * Holds the Apollo ObjectType descriptor named Account, with no fields declared.
 */
package com.galvoto.type

class Account {
    companion object {
        val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Account").build()
    }
}
