/*
 * Holds only the Apollo ObjectType descriptor for the AudioTagType name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioTagType {

  companion object {
    val type: ObjectType = ObjectType.Builder("AudioTagType").build()
  }
}
