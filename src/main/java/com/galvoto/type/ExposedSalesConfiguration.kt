/*
 * Exposes one Apollo ObjectType descriptor named ExposedSalesConfiguration through the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSalesConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSalesConfiguration").build()
  }
}
