/*
 * Names the GraphQL object type "Member" for Apollo, without listing any interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Member {
  companion object {
      val type: ObjectType = ObjectType.Builder("Member").build()
  }
}
