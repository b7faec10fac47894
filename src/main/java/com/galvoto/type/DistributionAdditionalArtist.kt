/*
 * Registers the fieldless DistributionAdditionalArtist GraphQL object type for schema references.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class DistributionAdditionalArtist {
  companion object {
    val type: ObjectType = ObjectType.Builder("DistributionAdditionalArtist").build()
  }
}
