/*
 * Selects an onboarding seller profile: nullable string fields, a usernamePerSocialNetwork map
 * scalar, and an avatar whose inner fields come from ArtworkFragmentSelections. __avatar is
 * declared above __root because object properties initialize in declaration order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Map_SocialNetwork_StringScalar

object ExposedOnBoardingSellerProfileFragmentSelections {
  /**
   * __typename sits beside the Image spread so that the fragment's type condition can be matched
   * against the object that comes back.
   */
  private val __avatar = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ArtworkFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = Image.type
    ).selections(__avatar).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "usernamePerSocialNetwork",
      type = Map_SocialNetwork_StringScalar.type
    ).build()
  )
}
