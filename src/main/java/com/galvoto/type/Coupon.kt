/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type Coupon.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Coupon {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Coupon").build()
  }
}
