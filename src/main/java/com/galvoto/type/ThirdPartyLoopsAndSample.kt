/*
 * Holds only the GraphQL object type descriptor named ThirdPartyLoopsAndSample, built once in the
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ThirdPartyLoopsAndSample {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThirdPartyLoopsAndSample").build()
  }
}
