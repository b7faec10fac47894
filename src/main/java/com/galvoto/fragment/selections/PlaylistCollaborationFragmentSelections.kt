/*
 * Lists what a playlist collaboration fragment selects: a profile object, read through the simple
 * profile fragment behind a __typename check, and two nullable booleans about that profile's
 * standing on one playlist.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

public object PlaylistCollaborationFragmentSelections {
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = SimpleProfileFragmentSelections.__root
    ).build()
  )

  /**
   * isCollaborator and isPendingApprovalForCollaborate both take their id argument from the
   * operation variable playlistID, so any operation using this fragment must declare that
   * variable. Because the argument value is part of each field's cache key, answers for different
   * playlists are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "isCollaborator",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("playlistID")
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "isPendingApprovalForCollaborate",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("playlistID")
        ).build()
      )
    ).build()
  )
}
