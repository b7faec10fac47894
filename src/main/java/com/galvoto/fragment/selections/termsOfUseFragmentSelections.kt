/*
 * Declares the terms-of-use fragment's selection as three nullable leaf fields: two strings, id
 * and text, and acceptanceType, typed by the schema's TermsAcceptanceType. The object name starts
 * in lower case and must be referenced exactly that way.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.TermsAcceptanceType

public object termsOfUseFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "acceptanceType",
      type = TermsAcceptanceType.type
    ).build()
  )
}
