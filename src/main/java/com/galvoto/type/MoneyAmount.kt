/*
 * Names the MoneyAmount GraphQL object type, with no fields or interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MoneyAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder("MoneyAmount").build()
  }
}
