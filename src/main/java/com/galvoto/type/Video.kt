/*
 * Holds the schema descriptor for the GraphQL object type named Video.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A video publication.
 *
 */
class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Video"
    ).build()
  }
}
