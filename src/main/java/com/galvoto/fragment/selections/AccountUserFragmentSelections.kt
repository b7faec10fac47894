/*
 * Assembles the selections for a member user by combining the root lists of several other
 * selections objects. The root first applies UserFragmentSelections.__root through an inline
 * fragment on Member. It then adds details, account, artist, config, feature and inventory, each
 * with its own nested list. Most nested lists follow one pattern: the non-null __typename plus an
 * inline fragment whose type condition and possible types name exactly the field's type,
 * delegating its fields to that type's selections object. Reading __root here therefore also
 * touches those other objects, which Kotlin initializes on first access.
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

object AccountUserFragmentSelections {
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Details",
      possibleTypes = listOf("Details")
    ).selections(
      selections = UserDetailsFragmentSelections.__root
    ).build()
  )

  /**
   * Reuses AccountFragmentSelections.__root, so any field added to that account selection is also
   * selected under this account field.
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
   * totalElements is non-null; com.galvoto.type.Long is written fully qualified, so an unqualified
   * Long in this file still means kotlin.Long.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )

  /**
   * The tracks page is requested with the literal arguments page 0 and size 1. Only totalElements
   * is selected from it, so no track fields are read, whatever the page holds; this list is the
   * one place in the file that passes arguments.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = Page_Track.type
    ).arguments(listOf(
      CompiledArgument.Builder("page", 0).build(),
      CompiledArgument.Builder("size", 1).build()
    )).selections(
      selections = __tracks
    ).build()
  )

  /**
   * The Member fragment and the plain fields share one list, so both apply to the same object. The
   * Member fields from UserFragmentSelections are matched through the __typename selected just
   * above.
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
    ).selections(
      selections = __details
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(
      selections = __account
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = Artist.type
    ).selections(
      selections = __artist
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = Config.type
    ).selections(
      selections = __config
    ).build(),
    CompiledField.Builder(
      name = "feature",
      type = Feature.type
    ).selections(
      selections = __feature
    ).build(),
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(
      selections = __inventory
    ).build()
  )
}
