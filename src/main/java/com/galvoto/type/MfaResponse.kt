/*
 * Exposes the descriptor for the GraphQL object type MfaResponse through its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MfaResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("MfaResponse").build()
  }
}
