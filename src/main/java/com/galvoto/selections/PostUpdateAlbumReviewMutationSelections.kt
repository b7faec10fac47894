/*
 * Describes the saveAlbum mutation in its review variant. The root field and arguments are the
 * same as for the form, but the returned Album is read through AlbumReviewFragmentSelections, so
 * only the fields fetched back differ. The child list precedes __root for initialisation order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumReviewFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString

object PostUpdateAlbumReviewMutationSelections {
  /**
   * Only "Album" satisfies this fragment's type condition, which is checked against the required
   * __typename.
   */
  private val __saveAlbum = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf(
        "Album"
      )
    ).selections(
        selections = AlbumReviewFragmentSelections.__root
      )
      .build()
  )

  /**
   * Both arguments resolve from the album and id variables. The field type is nullable, so null is
   * an accepted result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveAlbum",
      type = Album.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "album",
        value = CompiledVariable("album")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__saveAlbum)
    .build()
  )
}
