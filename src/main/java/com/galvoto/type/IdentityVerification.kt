/*
 * Exposes the schema object type "IdentityVerification" by name, declaring no interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class IdentityVerification {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IdentityVerification").build()
  }
}
