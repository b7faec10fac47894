/*
 * Describes the user details fragment: one billing address plus a first and last name.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Address
import com.galvoto.type.GraphQLString

public object PublishingUserDetailsFragmentSelections {
  private val __addresses =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "Address", possibleTypes = listOf("Address")
      ).selections(AddressFragmentSelections.__root).build())



  /**
   * The server field is addresses, called with type set to the string BILLING, and the alias makes
   * the result appear under billingAddress. Its type is a single Address, not a list. Its nested
   * selection reads __typename and then AddressFragmentSelections.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "addresses", type = Address.type).alias("billingAddress").arguments(listOf(
          CompiledArgument.Builder(name = "type",
          value = "BILLING").build())).selections(__addresses).build(),
          CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "lastName", type = GraphQLString.type).build())
}
