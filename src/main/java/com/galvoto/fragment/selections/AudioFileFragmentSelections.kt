/*
 * Lists the compiled selections of the audio-file fragment as nine flat, nullable fields covering
 * an audio file's identity, location, size, type and duration.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FileType
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object AudioFileFragmentSelections {
  /**
   * These fields match the first nine of AudioFragmentSelections, in the same order. That list
   * adds timestamp and encode. AudioAssetFragmentSelections nests AudioFragmentSelections, not
   * this list, so an edit here does not reach the audio asset's file. duration and size use the
   * Long type from com.galvoto.type.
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
      .build()
  )
}
