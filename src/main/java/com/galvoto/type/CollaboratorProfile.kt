/*
 * Carries just the schema descriptor for the CollaboratorProfile object type.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class CollaboratorProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("CollaboratorProfile").build()
  }
}
