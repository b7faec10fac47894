/*
 * No members beyond a companion ObjectType, built from the name without further builder calls.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedStatisticsPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedStatisticsPermissions").build()
  }
}
