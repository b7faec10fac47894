/*
 * Describes the CollaborationRoleDto object type and records that it implements the
 * EnumI18nContext_CollaborationRole interface.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class CollaborationRoleDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollaborationRoleDto")
        .interfaces(listOf(
          EnumI18nContext_CollaborationRole.type
        ))
        .build()
  }
}
