/*
 * Holds only the GraphQL object type descriptor named Subscription, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
