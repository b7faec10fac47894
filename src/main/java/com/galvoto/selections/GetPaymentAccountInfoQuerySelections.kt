/*
 * Describes the payment account query: member, returned under the key me, with its fields supplied
 * by a fragment on Member. The child list is declared first, since object properties initialize in
 * order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PaymentAccountFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetPaymentAccountInfoQuerySelections {
  /**
   * The fragment sits directly on the member object rather than on a nested field, so its type
   * condition is Member itself.
   */
  private val __member = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = PaymentAccountFragmentSelections.__root
    ).build()
  )

  /**
   * Alias me: response data is keyed me, while the schema field is member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "member",
        type = Member.type
    ).alias("me").selections(
      selections = __member
    ).build()
  )
}
