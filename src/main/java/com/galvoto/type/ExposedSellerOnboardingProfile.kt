/*
 * Exposes one Apollo ObjectType descriptor named ExposedSellerOnboardingProfile through the
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedSellerOnboardingProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExposedSellerOnboardingProfile").build()
  }
}
