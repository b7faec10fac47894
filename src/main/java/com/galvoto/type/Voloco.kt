/*
 * Holds the schema descriptor for the GraphQL object type named Voloco.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Voloco related information.
 *
 */
class Voloco {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Voloco"
    ).build()
  }
}
