/*
 * Describes a selection tree that fetches the current member's addresses twice, once with type
 * BILLING and once with type SHIPPING. They come back under the response keys "billing" and
 * "shipping" inside the "me" alias. Both branches use the same Address fragment selections, and
 * the lists are declared leaf first because each one reads the one above it at initialization.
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

object GetUserAddressQuerySelections {
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address"))
    .selections(AddressFragmentSelections.__root)
    .build()
  )

  /**
   * Same content as __addresses, but kept as its own list so each aliased field has its own
   * selection set; editing one leaves the other unchanged.
   */
  private val __addresses1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address"))
    .selections(AddressFragmentSelections.__root)
    .build()
  )

  /**
   * The same field name appears twice, so the aliases keep the two results apart in the response
   * and the differing type arguments keep them apart in the cache. Dropping an alias would make
   * both fields collide under the "addresses" key.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder("addresses", Address.type)
    .alias("billing")
    .arguments(listOf(
      CompiledArgument.Builder("type", "BILLING").build())
    )
    .selections(__addresses)
    .build(),
    CompiledField.Builder("addresses", Address.type)
    .alias("shipping")
    .arguments(listOf(
      CompiledArgument.Builder("type", "SHIPPING").build())
    )
    .selections(__addresses1)
    .build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("details", Details.type)
    .selections(__details)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .alias("me")
    .selections(__member)
    .build()
  )
}
