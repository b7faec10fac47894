package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents match data for a copy.
 */
class RmMatchDataDto {
  companion object {
    /**
     * The name must equal the schema's object type name.
     */
    val type: ObjectType = ObjectType.Builder("RmMatchDataDto").build()
  }
}
