/*
 * Exposes the schema object type "Image" by name, declaring no interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Image").build()
  }
}
