/*
 * Holds the schema's GraphQL Query object type, built once from its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
