/*
 * Holds the Apollo ObjectType named MemberUrls, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MemberUrls {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberUrls").build()
  }
}
