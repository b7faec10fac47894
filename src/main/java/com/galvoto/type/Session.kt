/*
 * Provides the Apollo ObjectType for "Session" through a companion type property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Session {
  companion object {
    val type: ObjectType = ObjectType.Builder("Session").build()
  }
}
