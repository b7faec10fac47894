/*
 * Selects an album's metadata, category and description for a collaboration view, with the
 * metadata fields taken from MetadataFragmentSelections through the private __metadata list.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AlbumCategory
import com.galvoto.type.GraphQLString
import com.galvoto.type.Metadata

object CollaborationAlbumFragmentSelections {
  /**
   * Declared before __root because object properties initialise in order; below it, __root would
   * capture a null sub-selection.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Metadata",
      possibleTypes = listOf("Metadata")
    )
    .selections(MetadataFragmentSelections.__root)
    .build(),
  )

  /**
   * None of the three fields is marked non-null, so each may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    )
    .selections(__metadata)
    .build(),
    CompiledField.Builder(
      name = "category",
      type = AlbumCategory.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
  )
}
