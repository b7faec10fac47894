/*
 * Holds the Apollo ObjectType named "SocialLink", built from the name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class SocialLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialLink").build()
  }
}
