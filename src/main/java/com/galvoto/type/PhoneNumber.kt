/*
 * Names the GraphQL object type PhoneNumber through one shared ObjectType value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PhoneNumber {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhoneNumber").build()
  }
}
