/*
 * Holds one Apollo ObjectType named ExposedLikesStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedLikesStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedLikesStats").build()
  }
}
