/*
 * Exposes the AlbumContractItem GraphQL object type as a shared companion constant.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AlbumContractItem {
  companion object {
    val type = ObjectType.Builder("AlbumContractItem").build()
  }
}
