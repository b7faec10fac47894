/*
 * Selects two leaf fields of an invoice with no arguments or nesting: data as a Json scalar and
 * downloadUrl as a nullable string.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.Json

object ExposedInvoiceFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Json.type
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = GraphQLString.type
    ).build()
  )
}
