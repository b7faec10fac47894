/*
 * Exposes the Address GraphQL object type as a shared companion constant.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    val type = ObjectType.Builder("Address").build()
  }
}
