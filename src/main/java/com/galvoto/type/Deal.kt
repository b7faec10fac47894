/*
 * Holds a single Apollo ObjectType descriptor named Deal in its companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Deal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Deal").build()
  }
}
