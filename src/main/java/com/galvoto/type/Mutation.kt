/*
 * Names the root Mutation GraphQL object type, with no fields.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
