/*
 * Holds the ContentIdTrackValidationFields schema object type as one shared Apollo descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContentIdTrackValidationFields {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentIdTrackValidationFields").build()
  }
}
