/*
 * Holds an Apollo ObjectType descriptor named Audio, built from its name only.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Audio {
  companion object {
    val type: ObjectType = ObjectType.Builder("Audio")
        .build()
  }
}
