/*
 * Exposes the schema object type named Asset as a companion ObjectType descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Asset {
  companion object {
    val type: ObjectType = ObjectType.Builder("Asset").build()
  }
}
