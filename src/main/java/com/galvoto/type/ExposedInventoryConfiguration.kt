/*
 * Holds one Apollo ObjectType named ExposedInventoryConfiguration, created once in its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedInventoryConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedInventoryConfiguration").build()
  }
}
