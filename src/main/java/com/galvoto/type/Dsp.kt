/*
 * Holds a static GraphQL object-type descriptor named Dsp, with nothing configured beyond the
 * name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Dsp {
  companion object {
    val type: ObjectType =
          ObjectType.Builder(name = "Dsp")
        .build()
  }
}
