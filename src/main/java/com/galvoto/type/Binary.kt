/*
 * Holds the GraphQL object type Binary, built from its name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Binary {
  companion object {
    val type: ObjectType = ObjectType.Builder("Binary").build()
  }
}
