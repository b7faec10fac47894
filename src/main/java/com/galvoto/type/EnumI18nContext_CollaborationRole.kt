/*
 * Holds the Apollo InterfaceType descriptor named EnumI18nContext_CollaborationRole, built once in
 * the companion object.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.InterfaceType

class EnumI18nContext_CollaborationRole {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "EnumI18nContext_CollaborationRole"
    ).build()
  }
}
