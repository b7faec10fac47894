/*
 * Exposes one Apollo ObjectType descriptor named ExposedSellerOnboardingBilling through the
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSellerOnboardingBilling {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSellerOnboardingBilling").build()
  }
}
