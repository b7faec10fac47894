package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds one Apollo ObjectType named ExposedRepostsStats, created once per companion.
 */
class ExposedRepostsStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedRepostsStats").build()
  }
}
