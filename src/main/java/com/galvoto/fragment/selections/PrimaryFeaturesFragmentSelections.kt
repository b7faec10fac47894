/*
 * Selects a feature value, its optional text and a non-null new flag. None of the three fields has
 * sub-selections or arguments, so this list is the whole shape of the fragment.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

public object PrimaryFeaturesFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feature",
      type = com.galvoto.type.Features.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "new",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
