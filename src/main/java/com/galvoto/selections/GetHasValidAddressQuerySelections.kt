/*
 * Reads one nullable Boolean, hasValidAddress, along the aliased path me → account, with no
 * fragments and no variables.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Account
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.Member

public object GetHasValidAddressQuerySelections {
  /**
   * Null here differs from false because it carries no answer; a null account or member also
   * leaves it absent.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasValidAddress",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(__account).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).alias("me")
    .selections(__member).build()
  )
}
