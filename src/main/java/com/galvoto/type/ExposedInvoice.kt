/*
 * Holds one Apollo ObjectType named ExposedInvoice, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedInvoice {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedInvoice").build()
  }
}
