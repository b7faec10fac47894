/*
 * Names the GraphQL object type "MarkAllNotificationsAsReadResult" for Apollo, with no interfaces
 * listed.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class MarkAllNotificationsAsReadResult {
  companion object {
      val type: ObjectType = ObjectType.Builder("MarkAllNotificationsAsReadResult").build()
  }
}
