/*
 * Holds only the schema type descriptor for the GraphQL Collaboration object.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Collaboration {
  companion object {
    val type: ObjectType = ObjectType.Builder("Collaboration").build()
  }
}
