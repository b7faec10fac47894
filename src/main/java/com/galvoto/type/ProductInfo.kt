/*
 * Exposes the ProductInfo schema object type, built from its name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ProductInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ProductInfo"
    ).build()
  }
}
