/*
 * Holds one Apollo ObjectType named ExposedDiscountPermissions, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDiscountPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDiscountPermissions").build()
  }
}
