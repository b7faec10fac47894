/*
 * Exposes a single ObjectType descriptor, AudioLanguageType, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioLanguageType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioLanguageType").build()
  }
}
