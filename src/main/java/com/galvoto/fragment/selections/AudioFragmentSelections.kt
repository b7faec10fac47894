/*
 * Lists the compiled selections of the audio fragment as eleven flat, nullable fields.
 * AudioAssetFragmentSelections nests this list for its file field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FileType
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object AudioFragmentSelections {
  /**
   * This list extends AudioFileFragmentSelections with two more fields: timestamp, which uses the
   * Long type from com.galvoto.type, and encode, a string. Since AudioAssetFragmentSelections
   * reuses this list, adding or removing a field here changes the file data selected for every
   * audio asset.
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
        name = "duration",
        type = Long.type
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
      .build(),
    CompiledField.Builder(
        name = "encode",
        type = GraphQLString.type
      )
      .build()
  )
}
