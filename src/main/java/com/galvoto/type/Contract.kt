/*
 * Holds the Contract schema object type as one shared Apollo descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Contract {
  companion object {
    val type: ObjectType = ObjectType.Builder("Contract").build()
  }
}
