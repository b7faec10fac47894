/*
 * Selects flat file metadata: name, url, size as the Long scalar, type, and contentType. None of
 * these fields uses notNull(), so any of them may be null.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FileType
import com.galvoto.type.GraphQLString

object FileFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = FileType.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build()
  )
}
