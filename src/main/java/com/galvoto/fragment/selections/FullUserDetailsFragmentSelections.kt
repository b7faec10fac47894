/*
 * Describes, as Apollo compiled selections, the fields read for a user's details. The same
 * "addresses" field is selected twice, once per address type argument, and both copies share one
 * address fragment. Three name strings are added as plain scalars. __root reads the two private
 * lists while the object is being initialized, and object properties initialize in declaration
 * order, so those lists must stay above it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Address
import com.galvoto.type.GraphQLString

object FullUserDetailsFragmentSelections {
  /**
   * The non-null __typename is selected beside the spread so the response object's type can be
   * checked against the "Address" type condition before AddressFragmentSelections.__root is
   * applied.
   */
  private val __billingAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(
      selections = AddressFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as the billing list, but kept as its own list so each aliased field owns its
   * subtree.
   */
  private val __shippingAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(
      selections = AddressFragmentSelections.__root
    ).build()
  )

  /**
   * Both first entries select "addresses" with different arguments, so the aliases are required to
   * keep them under separate response keys; for example, type = "BILLING" is read back as
   * billingAddress.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addresses",
      type = Address.type
    )
    .alias("billingAddress")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "type",
        value = "BILLING"
      )
      .build()))
    .selections(__billingAddresses).build(),
    CompiledField.Builder(
      name = "addresses",
      type = Address.type
    )
    .alias("shippingAddress")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "type",
        value = "SHIPPING"
      )
      .build()))
    .selections(__shippingAddresses).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build()
  )
}
