/*
 * Names the GraphQL object type "Location" for Apollo, without listing any interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
      val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
