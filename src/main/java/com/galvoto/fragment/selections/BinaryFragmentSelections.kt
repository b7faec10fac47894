/*
 * Lists the compiled selections of the binary fragment as nine flat, nullable fields.
 * BinaryAssetFragmentSelections nests this list for its file field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FileType
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object BinaryFragmentSelections {
  /**
   * Compared with AudioFragmentSelections, this list has no duration and no encode but keeps
   * timestamp. size and timestamp use the Long type from com.galvoto.type, not Kotlin's Long.
   * Changes here reach every binary asset that nests this list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "assetId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "signedUrl",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "size",
        type = Long.type
      )
      .build(),
    CompiledField.Builder(
        name = "type",
        type = FileType.type
      )
      .build(),
    CompiledField.Builder(
        name = "contentType",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "extension",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "timestamp",
        type = Long.type
      )
      .build()
  )
}
