package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds one Apollo ObjectType named ExposedQuickStats, created once per companion.
 */
class ExposedQuickStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedQuickStats").build()
  }
}
