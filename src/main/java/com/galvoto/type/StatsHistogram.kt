/*
 * Holds only the GraphQL object type descriptor named StatsHistogram, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class StatsHistogram {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatsHistogram").build()
  }
}
