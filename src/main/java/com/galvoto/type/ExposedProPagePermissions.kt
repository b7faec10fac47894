/*
 * Holds one Apollo ObjectType named ExposedProPagePermissions, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedProPagePermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedProPagePermissions").build()
  }
}
