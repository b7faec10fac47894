/*
 * Holds one Apollo ObjectType named ExposedPromoteConfig, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPromoteConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPromoteConfig").build()
  }
}
