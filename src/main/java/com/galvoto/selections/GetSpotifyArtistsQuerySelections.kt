/*
 * Describes the Spotify artists query. Its one root field, spotifyUri, returns a page object, and
 * the page's list asks for __typename and spreads the page fragment's selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageSpotifyArtistFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_SpotifyArtist

object GetSpotifyArtistsQuerySelections {
  /**
   * This list is named after the root field spotifyUri and holds that field's child selections.
   * The fragment applies only to Page_SpotifyArtist.
   */
  private val __spotifyUri: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Page_SpotifyArtist",
          possibleTypes = listOf("Page_SpotifyArtist")
      )
      .selections(PageSpotifyArtistFragmentSelections.__root)
      .build()
  )

  /**
   * The server argument artistName is fed from the operation variable query, so the two names
   * differ. page and size pass through under their own names.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "spotifyUri",
          type = Page_SpotifyArtist.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("artistName", CompiledVariable("query")).build(),
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("size", CompiledVariable("size")).build()
      ))
      .selections(__spotifyUri)
      .build()
  )
}
