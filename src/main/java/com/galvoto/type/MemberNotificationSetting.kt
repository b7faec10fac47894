/*
 * Names the GraphQL object type MemberNotificationSetting for Apollo, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MemberNotificationSetting {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberNotificationSetting").build()
  }
}
