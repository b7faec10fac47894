/*
 * Provides a companion ObjectType for "SoundKit", built from just its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class SoundKit {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoundKit").build()
  }
}
