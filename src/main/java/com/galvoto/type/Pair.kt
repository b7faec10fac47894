/*
 * Names the GraphQL object type Pair through one shared ObjectType value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Pair {
  companion object {
    val type: ObjectType = ObjectType.Builder("Pair").build()
  }
}
