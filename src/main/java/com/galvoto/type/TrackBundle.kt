/*
 * Holds only the GraphQL object type descriptor named TrackBundle, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TrackBundle {
  companion object {
    val type: ObjectType = ObjectType.Builder("TrackBundle").build()
  }
}
