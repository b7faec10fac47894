/*
 * Describes the selection tree for the current member's billing addresses, read as
 * member.details.addresses(type: BILLING) and returned under the response key "me". The address
 * fields come from the Address fragment selections, and the lists are declared leaf first because
 * each one reads the one above it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AddressFragmentSelections
import com.galvoto.type.Address
import com.galvoto.type.Details
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object GetUserAccountAddressQuerySelections {
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address"))
    .selections(AddressFragmentSelections.__root)
    .build()
  )

  /**
   * "BILLING" is a fixed literal, not a variable, so this query always asks for and caches the
   * same argument value.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder("addresses", Address.type)
    .arguments(listOf(
      CompiledArgument.Builder("type", "BILLING").build())
    )
    .selections(__addresses)
    .build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("details", Details.type)
    .selections(__details)
    .build()
  )

  /**
   * The alias renames only the key in the response to "me"; the schema field resolved is still
   * member.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .alias("me")
    .selections(__member)
    .build()
  )
}
