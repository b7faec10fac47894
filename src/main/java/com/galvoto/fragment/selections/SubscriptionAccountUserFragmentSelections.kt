/*
 * Selects a subscription member: the user fields from UserFragmentSelections when the object is a
 * Member, plus its details, account and config objects, each read through its own shared fragment.
 * Each nested list pairs a non-null __typename with a type-conditioned spread. All three lists are
 * declared before __root, so they are initialized by the time __root is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Account
import com.galvoto.type.Config
import com.galvoto.type.Details
import com.galvoto.type.GraphQLString

public object SubscriptionAccountUserFragmentSelections {
  /**
   * details is read through UserDetailsFragmentSelections only when its __typename is Details.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Details",
      possibleTypes = listOf("Details")
    ).selections(
      selections = UserDetailsFragmentSelections.__root
    ).build()
  )

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account")
    ).selections(
      selections = AccountFragmentSelections.__root
    ).build()
  )

  /**
   * config uses UserConfigFragmentSelections, keyed on the Config type.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Config",
      possibleTypes = listOf("Config")
    ).selections(
      selections = UserConfigFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike the other roots here, this one selects __typename at the top level, since the Member
   * spread applies to the object the fragment sits on; details, account and config are selected
   * whether or not that spread matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = UserFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = Details.type
    ).selections(
      selections = __details
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(
      selections = __account
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = Config.type
    ).selections(
      selections = __config
    ).build()
  )
}
