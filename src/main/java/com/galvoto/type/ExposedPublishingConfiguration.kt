/*
 * Holds one Apollo ObjectType named ExposedPublishingConfiguration, created once in its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPublishingConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPublishingConfiguration").build()
  }
}
