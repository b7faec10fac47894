/*
 * Lists the compiled selections of the artwork-file-URL fragment. It has the same metadata fields
 * as ArtworkFileFragmentSelections, with one plain url in place of the resized fitInUrl copies.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object ArtworkFileUrlFragmentSelections {
  /**
   * url is the only field here wrapped in notNull. Every other field, including width and height,
   * is nullable. Marking url nullable, or another field non-null, changes this list's nullability
   * contract.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "assetId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "signedUrl",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "contentType",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "width",
        type = Long.type
      )
      .build(),
    CompiledField.Builder(
        name = "height",
        type = Long.type
      )
      .build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      )
      .build()
  )
}
