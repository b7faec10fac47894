/*
 * Exposes the schema object type "ImageAsset" by name, declaring no interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImageAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageAsset").build()
  }
}
