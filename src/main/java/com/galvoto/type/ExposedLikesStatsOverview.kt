/*
 * Holds one Apollo ObjectType named ExposedLikesStatsOverview, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedLikesStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedLikesStatsOverview").build()
  }
}
