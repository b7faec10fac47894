/*
 * Exposes the GraphQL object type ContributorRole as a static descriptor.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContributorRole {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContributorRole").build()
  }
}
