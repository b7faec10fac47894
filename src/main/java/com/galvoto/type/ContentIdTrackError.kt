/*
 * Holds the ContentIdTrackError schema object type as one shared Apollo descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContentIdTrackError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentIdTrackError").build()
  }
}
