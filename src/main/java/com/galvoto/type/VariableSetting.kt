package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Description of a variable setting.
 *
 */
class VariableSetting {
  companion object {
    /**
     * Schema type descriptor carrying only the GraphQL name "VariableSetting".
     */
    val type: ObjectType = ObjectType.Builder(
        name = "VariableSetting"
    ).build()
  }
}
