/*
 * Describes one operation that calls setAddress twice with the same address variable, once for the
 * billing type and once for the shipping type. Each call returns a Member read through
 * FullUserFragmentSelections. The two calls are aliased billingAddress and shippingAddress, which
 * become their response keys. Both child lists must be initialised before __root, which nests
 * them.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.FullUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object PostUpdateBothAddressMutationSelections {
  /**
   * Children of the billingAddress call: __typename plus the Member fragment.
   */
  private val __setAddress = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
        selections = FullUserFragmentSelections.__root
      )
      .build()
  )

  /**
   * Children of the shippingAddress call, with the same content as the list above but kept as a
   * separate instance.
   */
  private val __setAddress1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
        selections = FullUserFragmentSelections.__root
      )
      .build()
  )

  /**
   * The aliases are required because GraphQL does not allow two same-named fields with different
   * arguments in one selection set. The type argument is a literal constant, not a variable, so
   * only address comes from the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setAddress",
      type = Member.type
    )
    .alias("billingAddress")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "BILLING"
      ).build()
    ))
    .selections(__setAddress)
    .build(),
    CompiledField.Builder(
      name = "setAddress",
      type = Member.type
    )
    .alias("shippingAddress")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "SHIPPING"
      ).build()
    ))
    .selections(__setAddress1)
    .build()
  )
}
