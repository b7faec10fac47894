/*
 * Builds an Apollo ObjectType named "Setting" once, exposed as the companion's type.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Setting {
  companion object {
    val type: ObjectType = ObjectType.Builder("Setting").build()
  }
}
