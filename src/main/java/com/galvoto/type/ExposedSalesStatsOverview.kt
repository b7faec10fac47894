/*
 * Exposes one Apollo ObjectType descriptor named ExposedSalesStatsOverview through the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSalesStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSalesStatsOverview").build()
  }
}
