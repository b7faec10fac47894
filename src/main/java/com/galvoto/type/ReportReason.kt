/*
 * Holds the GraphQL ReportReason object type, identified only by its name.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ReportReason {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ReportReason").build()
  }
}
