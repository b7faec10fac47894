/*
 * Exposes one Apollo ObjectType descriptor named ExposedSellerOnboarding through the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSellerOnboarding {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSellerOnboarding").build()
  }
}
