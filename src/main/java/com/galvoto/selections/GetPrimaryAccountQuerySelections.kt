/*
 * Describes the primary account query: member, then primaryAccount, with the payout method fields
 * taken from a shared fragment. Child lists come first because object properties initialize in
 * declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PrimaryAccountFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.PayoutMethod

public object GetPrimaryAccountQuerySelections {
  /**
   * __typename is selected so the returned object can be checked against PayoutMethod before the
   * fragment's fields are applied.
   */
  private val __primaryAccount = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PayoutMethod",
      possibleTypes = listOf("PayoutMethod")
    ).selections(
      selections = PrimaryAccountFragmentSelections.__root
    ).build()
  )

  /**
   * The PayoutMethod type has no notNull wrapper, so primaryAccount may be null.
   */
  private val __member = listOf(
    CompiledField.Builder(
        name = "primaryAccount",
        type = PayoutMethod.type
    ).selections(
      selections = __primaryAccount
    ).build()
  )

  /**
   * There is no alias, so the response key is member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "member",
        type = Member.type
    ).selections(
      selections = __member
    ).build()
  )
}
