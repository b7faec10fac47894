/*
 * Lists the compiled selections of the asset fragment. These are the asset's id, status and error,
 * plus a nested file object whose fields come from FileFragmentSelections. The nested list is held
 * in a private property and attached to the file field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.File
import com.galvoto.type.GraphQLString
import com.galvoto.type.Status

object AssetFragmentSelections {
  /**
   * __typename is selected so the File type condition below can be checked against the object's
   * actual type. This property must stay above __root. Kotlin runs object initializers in the
   * order they are written, so if it came later, __root would capture it before it was set.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "File",
        possibleTypes = listOf("File")
      )
      .selections(FileFragmentSelections.__root)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "file",
        type = File.type
      )
      .selections(__file)
      .build(),
    CompiledField.Builder(
        name = "status",
        type = Status.type
      )
      .build(),
    CompiledField.Builder(
        name = "error",
        type = GraphQLString.type
      )
      .build()
  )
}
