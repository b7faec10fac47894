package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returns a response that contains all the information of a sanction AND
 * additional information about its effect (if applicable).
 */
class SanctionResponse {
  companion object {
    /**
     * The type name string must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("SanctionResponse").build()
  }
}
