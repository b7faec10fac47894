/*
 * Exposes the schema object type named Artist as a companion ObjectType descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Artist {
  companion object {
    val type: ObjectType = ObjectType.Builder("Artist").build()
  }
}
