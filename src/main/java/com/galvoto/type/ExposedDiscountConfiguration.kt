/*
 * Holds one Apollo ObjectType named ExposedDiscountConfiguration, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDiscountConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDiscountConfiguration").build()
  }
}
