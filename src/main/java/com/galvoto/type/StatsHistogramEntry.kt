/*
 * Holds only the GraphQL object type descriptor named StatsHistogramEntry, built once in the
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class StatsHistogramEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatsHistogramEntry").build()
  }
}
