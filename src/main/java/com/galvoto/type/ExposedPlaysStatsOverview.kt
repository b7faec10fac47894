/*
 * Holds one Apollo ObjectType named ExposedPlaysStatsOverview, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPlaysStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPlaysStatsOverview").build()
  }
}
