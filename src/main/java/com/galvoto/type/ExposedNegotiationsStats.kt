/*
 * Holds one Apollo ObjectType named ExposedNegotiationsStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedNegotiationsStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedNegotiationsStats").build()
  }
}
