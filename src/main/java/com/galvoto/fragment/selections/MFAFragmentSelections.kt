/*
 * Selects a single nullable mfaUrl object of type MfaResponse. Its nested list asks for two
 * nullable strings, code and url, and is declared first so it is initialized before __root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.MfaResponse

object MFAFragmentSelections {
  private val __mfaUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mfaUrl",
      type = MfaResponse.type
    ).selections(
      selections = __mfaUrl
    ).build()
  )
}
