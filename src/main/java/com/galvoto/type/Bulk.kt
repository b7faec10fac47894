/*
 * Holds the Bulk object type, built with nothing but its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Bulk {
  companion object {
    val type: ObjectType = ObjectType.Builder("Bulk").build()
  }
}
