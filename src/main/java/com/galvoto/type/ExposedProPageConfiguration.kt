/*
 * Holds one Apollo ObjectType named ExposedProPageConfiguration, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedProPageConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedProPageConfiguration").build()
  }
}
