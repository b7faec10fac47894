/*
 * Describes the profile-details-by-username query for the normalized cache: __root's single field
 * nests __profileByUsername, which reuses the profile details fragment's selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ProfileDetailsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

object GetProfileDetailsByUsernameQuerySelections {
  /**
   * Initialized before __root, which references it; __typename is fetched so the Profile fragment
   * can be matched.
   */
  private val __profileByUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(ProfileDetailsFragmentSelections.__root).build()
  )

  /**
   * Nullable Profile field, filtered by the username operation variable that is supplied when the
   * query runs.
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
