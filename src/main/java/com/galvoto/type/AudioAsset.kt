/*
 * Holds an Apollo ObjectType descriptor named AudioAsset, built from its name only.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioAsset")
        .build()
  }
}
