/*
 * Holds ContractVariable's ObjectType, built once in the companion and shared wherever it is
 * referenced.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ContractVariable {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContractVariable").build()
  }
}
