/*
 * Holds one Apollo ObjectType named ExposedPlaysStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPlaysStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPlaysStats").build()
  }
}
