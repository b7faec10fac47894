/*
 * Holds one Apollo ObjectType named ExposedFollowersStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedFollowersStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedFollowersStats").build()
  }
}
