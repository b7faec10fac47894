/*
 * Builds the selection tree for a full member record by composing other fragments' selections. The
 * root spreads UserFragmentSelections under a "Member" type condition. It adds five object fields
 * whose subtrees each request __typename and spread one named fragment. The inventory field
 * instead fetches one small page of tracks just to read its total count. Every private list is
 * read by __root during object initialization, so each must be declared above it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Account
import com.galvoto.type.Artist
import com.galvoto.type.Config
import com.galvoto.type.Details
import com.galvoto.type.Feature
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Page_Track

object FullUserFragmentSelections {
  /**
   * Details come from FullUserDetailsFragmentSelections, so its aliased billing and shipping
   * address lookups run nested inside this tree.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Details",
      possibleTypes = listOf("Details")
    ).selections(
      selections = FullUserDetailsFragmentSelections.__root
    ).build()
  )

  /**
   * This follows the pattern of the neighbouring lists, where the type condition names the only
   * possible type. The spread therefore applies exactly when the returned __typename is "Account".
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account")
    ).selections(
      selections = AccountFragmentSelections.__root
    ).build()
  )

  private val __artist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Artist",
      possibleTypes = listOf("Artist")
    ).selections(
      selections = ArtistFragmentSelections.__root
    ).build()
  )

  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Config",
      possibleTypes = listOf("Config")
    ).selections(
      selections = UserConfigFragmentSelections.__root
    ).build()
  )

  private val __feature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Feature",
      possibleTypes = listOf("Feature")
    ).selections(
      selections = UserFeatureFragmentSelections.__root
    ).build()
  )

  /**
   * Only the non-null totalElements is selected, so no track items are requested from the page.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )

  /**
   * The arguments page = 0 and size = 1 ask for the first page holding a single element. The value
   * read from it is totalElements in __tracks, not the items.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = Page_Track.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = 0
      )
      .build(),
      CompiledArgument.Builder(
        name = "size",
        value = 1
      )
      .build()))
    .selections(__tracks).build()
  )

  /**
   * Fields listed directly here are read whatever the object's type, while the "Member" spread
   * adds UserFragmentSelections' fields only when __typename is "Member".
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = UserFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = Details.type
    ).selections(__details).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(__account).build(),
    CompiledField.Builder(
      name = "artist",
      type = Artist.type
    ).selections(__artist).build(),
    CompiledField.Builder(
      name = "config",
      type = Config.type
    ).selections(__config).build(),
    CompiledField.Builder(
      name = "feature",
      type = Feature.type
    ).selections(__feature).build(),
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )
}
