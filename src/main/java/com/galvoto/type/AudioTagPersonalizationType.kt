/*
 * Exposes one ObjectType descriptor, AudioTagPersonalizationType, built when the companion
 * initializes.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioTagPersonalizationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioTagPersonalizationType").build()
  }
}
