/*
 * Builds a three-level path to a profile's social links. __root selects the nullable profile,
 * __profile selects its nullable socialLinks list, and __socialLinks asks each link for __typename
 * and then applies SocialLinkFragmentSelections when the type is SocialLink. The lists are
 * declared innermost first because each is read by the next while the object initializes in
 * declaration order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile
import com.galvoto.type.SocialLink

public object SocialLinksFragmentSelections {
  private val __socialLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SocialLink",
      possibleTypes = listOf("SocialLink")
    )
    .selections(
      selections = SocialLinkFragmentSelections.__root
    )
    .build()
  )

  /**
   * socialLinks is a list without notNull, so the list and each link in it may be null.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialLinks",
      type = SocialLink.type.list()
    )
    .selections(
      selections = __socialLinks
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(
      selections = __profile
    )
    .build()
  )
}
