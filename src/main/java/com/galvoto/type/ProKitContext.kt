/*
 * Exposes an Apollo descriptor for the GraphQL object type ProKitContext.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ProKitContext {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProKitContext").build()
  }
}
