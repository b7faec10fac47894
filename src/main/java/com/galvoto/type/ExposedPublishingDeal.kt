/*
 * Holds one Apollo ObjectType named ExposedPublishingDeal, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedPublishingDeal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedPublishingDeal").build()
  }
}
