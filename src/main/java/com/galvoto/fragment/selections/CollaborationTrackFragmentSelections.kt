/*
 * Selects a track's metadata, file status, description and category, taking the nested metadata
 * and file-status fields from MetadataFragmentSelections and FileStatusFragmentSelections through
 * two private sub-lists declared before __root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Metadata
import com.galvoto.type.TrackCategory
import com.galvoto.type.TrackFileStatus

object CollaborationTrackFragmentSelections {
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
   * fileStatus is an object rather than a scalar, so it needs this sub-list: __typename for the
   * type check, then the TrackFileStatus spread.
   */
  private val __fileStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackFileStatus",
      possibleTypes = listOf("TrackFileStatus")
    )
    .selections(FileStatusFragmentSelections.__root)
    .build(),
  )

  /**
   * All four fields are nullable, and only metadata and fileStatus have sub-selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    )
    .selections(__metadata)
    .build(),
    CompiledField.Builder(
      name = "fileStatus",
      type = TrackFileStatus.type
    )
    .selections(__fileStatus)
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = TrackCategory.type
    ).build(),
  )
}
