package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Main information about a genre (music style).
 */
class DistributionGenre {
  /**
   * Carries only the schema type name; it has no fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("DistributionGenre").build()
  }
}
