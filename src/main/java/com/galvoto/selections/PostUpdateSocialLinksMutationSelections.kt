/*
 * Describes, as Apollo compiled selections, the setSocialLinks mutation: one argument taken from
 * an operation variable, then profile and its socialLinks list, which ends in the shared
 * SocialLink fragment. Each private list is the child selection set of the field that wraps it,
 * and __root is the only public entry.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SocialLinkFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Profile
import com.galvoto.type.SocialLink

internal object PostUpdateSocialLinksMutationSelections {
  /**
   * __typename is requested non-null next to the fragment so that each list item can be checked
   * against the SocialLink type condition.
   */
  private val __socialLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SocialLink",
      possibleTypes = listOf("SocialLink")
    )
    .selections(SocialLinkFragmentSelections.__root)
    .build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialLinks",
      type = SocialLink.type.list()
    )
    .selections(__socialLinks)
    .build()
  )

  private val __setSocialLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(__profile)
    .build()
  )

  /**
   * The argument networkLinkMap reads the variable networkLinksMap, so both spellings must stay as
   * they are. __root is declared last because object properties initialise from the top down.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setSocialLinks",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "networkLinkMap",
        value = CompiledVariable("networkLinksMap")
      ).build()
    ))
    .selections(__setSocialLinks)
    .build()
  )
}
