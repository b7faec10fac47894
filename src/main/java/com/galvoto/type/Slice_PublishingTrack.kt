/*
 * Exposes an Apollo ObjectType named "Slice_PublishingTrack" via its companion type property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Slice_PublishingTrack {
  companion object {
    val type: ObjectType = ObjectType.Builder("Slice_PublishingTrack").build()
  }
}
