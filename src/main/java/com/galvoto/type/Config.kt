/*
 * Holds only the schema descriptor for the GraphQL Config object type.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Config {
  companion object {
    val type: ObjectType = ObjectType.Builder("Config").build()
  }
}
