/*
 * Holds the GraphQL RmAsset object type, built from its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class RmAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RmAsset").build()
  }
}
