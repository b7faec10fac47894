package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * All the details of an owner entity
 */
class Details {
  companion object {
    /**
     * Names the schema's output type; inputs use the separate DetailsInput class.
     */
    val type: ObjectType = ObjectType.Builder(name = "Details").build()
  }
}
