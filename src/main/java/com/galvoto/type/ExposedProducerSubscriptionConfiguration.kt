/*
 * Holds one Apollo ObjectType named ExposedProducerSubscriptionConfiguration, built once in its
 * companion object.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedProducerSubscriptionConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "ExposedProducerSubscriptionConfiguration").build()
  }
}
