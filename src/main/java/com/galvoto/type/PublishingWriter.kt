/*
 * Exposes the GraphQL object type named PublishingWriter as a companion constant.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PublishingWriter {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublishingWriter").build()
  }
}
