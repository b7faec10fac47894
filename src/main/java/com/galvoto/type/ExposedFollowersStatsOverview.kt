/*
 * Holds one Apollo ObjectType named ExposedFollowersStatsOverview, created once in its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedFollowersStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedFollowersStatsOverview").build()
  }
}
