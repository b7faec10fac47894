/*
 * Exposes only an Apollo ObjectType descriptor built from the type name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AudioTagPersonalizationType_FileType {

  companion object {
    val type: ObjectType = ObjectType.Builder("AudioTagPersonalizationType_FileType").build()
  }
}
