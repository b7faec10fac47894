/*
 * Describes the setSocialLink mutation for Apollo as three nested levels: setSocialLink returns a
 * Member, whose profile field selects socialLink for one network, whose result is read as
 * __typename plus the social link fragment's fields. The inner lists are declared innermost first
 * because each outer list embeds the one above it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SocialLinkFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Profile
import com.galvoto.type.SocialLink

/** Mutation schema representation */
object PostUpdateSocialLinkMutationSelections {
  private val __socialLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "SocialLink",
            possibleTypes = listOf("SocialLink")
    ).selections(
      selections = SocialLinkFragmentSelections.__root
    ).build()
      )

  /**
   * The network variable feeds both setSocialLink and this socialLink argument, so the link read
   * back is for the same network that was sent.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "socialLink", type = SocialLink.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "network", value = CompiledVariable("network")).build()))
      }
            .selections(
            selections = __socialLink
      ).build()
      )

  /**
   * profile takes no arguments; the empty apply block leaves its argument list unset.
   */
  private val __setSocialLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "profile", type = Profile.type).apply {
      }
            .selections(
            selections = __profile
      ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "setSocialLink", type = Member.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "link", value = CompiledVariable("link")).build(),
        CompiledArgument.Builder(name = "network", value = CompiledVariable("network")).build()))
      }
            .selections(
            selections = __setSocialLink
      ).build()
      )
}
