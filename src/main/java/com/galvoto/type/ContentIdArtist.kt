/*
 * Exposes the GraphQL object type named ContentIdArtist as one shared constant.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContentIdArtist {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentIdArtist").build()
  }
}
