/*
 * Exposes one Apollo ObjectType descriptor named ExposedSalesStats through the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSalesStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSalesStats").build()
  }
}
