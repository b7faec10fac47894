/*
 * Holds the ContentIdDsp schema object type as one shared Apollo descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContentIdDsp {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentIdDsp").build()
  }
}
