/*
 * Holds only the GraphQL object type descriptor named TermsOfUse, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TermsOfUse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TermsOfUse").build()
  }
}
