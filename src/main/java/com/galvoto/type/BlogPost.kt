/*
 * Provides the BlogPost GraphQL object type, built from its name only.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class BlogPost {
  companion object {
    val type: ObjectType = ObjectType.Builder("BlogPost").build()
  }
}
