/*
 * Exposes the BinaryAsset object type, built with only its name set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class BinaryAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("BinaryAsset").build()
  }
}
