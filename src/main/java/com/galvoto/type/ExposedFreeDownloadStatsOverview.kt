/*
 * Holds one Apollo ObjectType named ExposedFreeDownloadStatsOverview, created once in its
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedFreeDownloadStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedFreeDownloadStatsOverview").build()
  }
}
