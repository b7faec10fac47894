package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds one Apollo ObjectType named ExposedRepostsStatsOverview, created once per companion.
 */
class ExposedRepostsStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedRepostsStatsOverview").build()
  }
}
