/*
 * Reads the nullable isPromoted flag of the member field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.Member

public object IsUserPromotedQuerySelections {
  /**
   * Declared above __root, which embeds it; object properties initialise in declaration order.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
