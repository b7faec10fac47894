/*
 * Holds a static GraphQL object-type descriptor named DistributionTrack, with nothing configured
 * beyond the name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class DistributionTrack {
  companion object {
    val type: ObjectType =
          ObjectType.Builder(name = "DistributionTrack")
        .build()
  }
}
