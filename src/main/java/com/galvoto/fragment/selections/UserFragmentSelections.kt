/*
 * Describes, as Apollo compiled selections, a user: id and v2Id at the top, then a profile whose
 * fields are listed inline rather than taken from a profile fragment. Only the avatar inside the
 * profile goes through a fragment, sharing ArtworkFragmentSelections with the track and video
 * review selections. The lists nest avatar inside profile inside __root, so they are declared in
 * that order for Kotlin's top-to-bottom object initialization.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.BadgeType
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Long
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.Profile

public object UserFragmentSelections {
  /**
   * The non-null __typename lets the Image fragment be matched to the returned avatar object.
   */
  private val __avatar = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build(),
  )

  /**
   * Badges is a nullable list of BadgeType with no sub-selections; every other profile field here
   * is a nullable single value.
   */
  private val __profile = listOf(
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = Image.type
    ).selections(
      selections = __avatar
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = BadgeType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "ipiNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "proSociety",
      type = PerformanceSociety.type
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
  )
}
