/*
 * Holds one Apollo ObjectType named ExposedCustomersPermissions, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedCustomersPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedCustomersPermissions").build()
  }
}
