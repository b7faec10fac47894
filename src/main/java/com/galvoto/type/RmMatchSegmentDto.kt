package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represent match sample data for a platform copy.
 */
class RmMatchSegmentDto {
  companion object {
    /**
     * The string must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("RmMatchSegmentDto").build()
  }
}
