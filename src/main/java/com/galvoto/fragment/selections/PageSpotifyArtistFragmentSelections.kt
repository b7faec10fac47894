/*
 * Lays out a paged result of SpotifyArtist entries for Apollo's runtime, with every paging field
 * non-null and the entries themselves described by SpotifyArtistFragmentSelections.__root.
 * Initialization runs top to bottom: __content is built first, and first access to this object
 * also initializes the nested SpotifyArtist selections it embeds.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.SpotifyArtist

public object PageSpotifyArtistFragmentSelections {
  /**
   * The inline fragment lists SpotifyArtist as its only possible type, so an element whose
   * __typename is anything else gets none of the artist fields.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SpotifyArtist",
          possibleTypes = listOf("SpotifyArtist")
      )
      .selections(
          selections = SpotifyArtistFragmentSelections.__root
      )
      .build()
  )

  /**
   * content comes last and carries no notNull wrapper, so a missing list or a null entry is
   * accepted; totalElements uses the schema's own Long type rather than kotlin.Long.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "first",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "last",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "numberOfElements",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalElements",
          type = com.galvoto.type.Long.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalPages",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "content",
          type = SpotifyArtist.type.list()
      )
      .selections(
          selections = __content
      )
      .build()
  )
}
