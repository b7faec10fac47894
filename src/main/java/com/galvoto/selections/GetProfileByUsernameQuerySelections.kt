/*
 * Apollo compiled selections for the profile-by-username query, the field tree the normalized
 * cache walks: __root's one field nests __profileByUsername, which pulls in the shared profile
 * fragment.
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

object GetProfileByUsernameQuerySelections {
  /**
   * __typename lets the cache check the object against the Profile condition before applying the
   * fragment's fields.
   */
  private val __profileByUsername: List<CompiledSelection> = listOf(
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
   * username comes from the operation variable at run time, and because the type has no notNull,
   * profile may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileByUsername",
      type = Profile.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      ).build()
      )).selections(__profileByUsername).build()
  )
}
