/*
 * Holds an Apollo ObjectType descriptor named AudioFileType, built from its name only.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioFileType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioFileType")
        .build()
  }
}
