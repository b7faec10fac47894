/*
 * Exposes the GraphQL object type PaypalOnboarding through a companion ObjectType.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PaypalOnboarding {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaypalOnboarding").build()
  }
}
