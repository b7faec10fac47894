/*
 * Names the GraphQL object type Page_ImageAsset through one shared ObjectType value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Page_ImageAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("Page_ImageAsset").build()
  }
}
