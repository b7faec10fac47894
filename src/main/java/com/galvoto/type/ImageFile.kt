/*
 * Exposes the schema object type "ImageFile" by name, declaring no interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImageFile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageFile").build()
  }
}
