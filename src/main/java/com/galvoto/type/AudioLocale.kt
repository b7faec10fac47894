/*
 * Holds only the AudioLocale ObjectType descriptor, created once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioLocale {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioLocale").build()
  }
}
