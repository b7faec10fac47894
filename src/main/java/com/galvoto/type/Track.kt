/*
 * Holds only the GraphQL object type descriptor named Track, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Track {
  companion object {
    val type: ObjectType = ObjectType.Builder("Track").build()
  }
}
