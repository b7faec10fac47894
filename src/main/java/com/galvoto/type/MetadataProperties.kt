/*
 * Exposes the descriptor for the GraphQL object type MetadataProperties through its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MetadataProperties {
  companion object {
    val type: ObjectType = ObjectType.Builder("MetadataProperties").build()
  }
}
