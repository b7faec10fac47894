/*
 * Holds one Apollo ObjectType named ExposedDistributionShutdown, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDistributionShutdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDistributionShutdown").build()
  }
}
