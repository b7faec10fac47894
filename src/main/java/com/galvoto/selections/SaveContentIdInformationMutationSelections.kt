/*
 * Describes the createContentIdArtist mutation's selection set for the Apollo runtime: one root
 * field taking an artist input variable, returning a ContentIdArtist read as its typename plus the
 * same content-id artist fragment fields used by the terms-acceptance mutation. The private nested
 * list is initialized before __root, which captures it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdArtistFragmentSelections
import com.galvoto.type.ContentIdArtist
import com.galvoto.type.GraphQLString

public object SaveContentIdInformationMutationSelections {
  /**
   * ContentIdArtist is both the type condition and the only possible type here.
   */
  private val __createContentIdArtist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdArtist",
      possibleTypes = listOf("ContentIdArtist")
    ).selections(
      selections = ContentIdArtistFragmentSelections.__root
    ).build()
  )

  /**
   * The argument artist reads the variable contentIdArtistInput, for example
   * {"contentIdArtistInput": {...}} is sent as artist; the result type is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createContentIdArtist",
      type = ContentIdArtist.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "artist",
        value = CompiledVariable("contentIdArtistInput")
      ).build()
    )).selections(__createContentIdArtist).build()
  )
}
