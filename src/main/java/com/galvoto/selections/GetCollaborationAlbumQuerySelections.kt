/*
 * Describes the selection tree for fetching one collaboration album: a top-level album field,
 * keyed by the id variable, whose body is __typename plus the CollaborationAlbumFragment fields.
 * __root embeds the private __album list, so __album must stay declared first, because object
 * properties initialise in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationAlbumFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString

public object GetCollaborationAlbumQuerySelections {
  /**
   * Body of the album object. The non-null __typename lets the fragment, which applies only when
   * the type is Album, be matched.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(
      selections = CollaborationAlbumFragmentSelections.__root
    ).build()
  )

  /**
   * The id argument is bound by name to the operation's id variable. The album field is nullable,
   * so a missing album yields null and not an error.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = Album.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __album
    ).build()
  )
}
