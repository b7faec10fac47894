/*
 * Carries just the schema descriptor for the CollaborationItem object type.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class CollaborationItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("CollaborationItem").build()
  }
}
