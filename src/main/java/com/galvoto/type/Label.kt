/*
 * Names the GraphQL object type "Label" for Apollo, without listing any interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Label {
  companion object {
      val type: ObjectType = ObjectType.Builder("Label").build()
  }
}
