/*
 * Exposes one Apollo ObjectType descriptor named ExposedSalesPermissions through the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSalesPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSalesPermissions").build()
  }
}
