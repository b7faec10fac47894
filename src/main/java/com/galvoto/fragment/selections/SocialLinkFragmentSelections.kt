/*
 * Selects four nullable fields of one social link, with network typed as the SocialNetwork schema
 * type rather than a string. It has no nested selections, and SocialLinksFragmentSelections embeds
 * it for each element of a profile's socialLinks list.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.SocialNetwork

public object SocialLinkFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "network",
      type = SocialNetwork.type
    ).build(),
    CompiledField.Builder(
      name = "friendlyName",
      type = GraphQLString.type
    ).build()
  )
}
