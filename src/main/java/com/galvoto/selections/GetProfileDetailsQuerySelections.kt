/*
 * Selection tree for the profile details query by member: __root's one field nests __profile,
 * which reuses the profile details fragment's selections.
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

object GetProfileDetailsQuerySelections {
  /**
   * __typename plus a fragment on Profile, its only possible type, so the fragment's fields apply
   * to any returned profile.
   */
  private val __profile: List<CompiledSelection> = listOf(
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
   * The schema argument is memberId but the operation variable is named id, so callers pass id.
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
