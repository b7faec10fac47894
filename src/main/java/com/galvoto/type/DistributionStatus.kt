/*
 * Holds a static GraphQL object-type descriptor named DistributionStatus, built from its name
 * alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class DistributionStatus {
  companion object {
    val type: ObjectType =
          ObjectType.Builder(name = "DistributionStatus")
        .build()
  }
}
