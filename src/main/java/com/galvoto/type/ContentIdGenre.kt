/*
 * Holds the ContentIdGenre schema object type as one shared Apollo descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContentIdGenre {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentIdGenre").build()
  }
}
