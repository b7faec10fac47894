/*
 * Holds the DistributionAlbum GraphQL object type descriptor for schema references.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class DistributionAlbum {
  companion object {
    val type: ObjectType = ObjectType.Builder("DistributionAlbum").build()
  }
}
