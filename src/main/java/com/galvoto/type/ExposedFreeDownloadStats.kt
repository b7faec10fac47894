/*
 * Holds one Apollo ObjectType named ExposedFreeDownloadStats, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedFreeDownloadStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedFreeDownloadStats").build()
  }
}
