/*
 * Shape the normalized cache uses for the profile query by member: __root's field nests __profile,
 * which reuses the plain profile fragment rather than the details one.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ProfileFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

object GetProfileQuerySelections {
  /**
   * Fetches __typename so the cache can match the Profile condition before applying the fragment's
   * fields.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(ProfileFragmentSelections.__root).build()
  )

  /**
   * Argument memberId takes its value from the variable id, and a null profile is allowed because
   * the type is not notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "memberId",
        value = CompiledVariable("id")
      ).build()
      )).selections(__profile).build()
  )
}
