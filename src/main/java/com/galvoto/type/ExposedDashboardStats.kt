/*
 * Holds one Apollo ObjectType named ExposedDashboardStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDashboardStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDashboardStats").build()
  }
}
