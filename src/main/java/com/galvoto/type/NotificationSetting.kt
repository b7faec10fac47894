/*
 * Names the NotificationSetting GraphQL object type, with no fields or interfaces.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class NotificationSetting {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationSetting").build()
  }
}
