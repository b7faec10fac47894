/*
 * Holds one Apollo ObjectType named ExposedFeaturesConfiguration, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedFeaturesConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedFeaturesConfiguration").build()
  }
}
