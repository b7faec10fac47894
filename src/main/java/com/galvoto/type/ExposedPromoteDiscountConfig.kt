/*
 * Holds one Apollo ObjectType named ExposedPromoteDiscountConfig, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPromoteDiscountConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPromoteDiscountConfig").build()
  }
}
