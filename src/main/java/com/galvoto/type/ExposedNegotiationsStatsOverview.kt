/*
 * Holds one Apollo ObjectType named ExposedNegotiationsStatsOverview, created once in its
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedNegotiationsStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedNegotiationsStatsOverview").build()
  }
}
