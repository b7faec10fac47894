/*
 * Describes the updateIdentifier mutation, which sends the identifier and password variables and
 * selects a plain string result, so no sub-selection or fragment is attached.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

/** Mutation schema representation */
object PostUpdateIdentifierMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updateIdentifier", type = GraphQLString.type).apply {
      // No .selections call: the field is a leaf holding just the string.
      arguments(listOf(
        CompiledArgument.Builder(name = "identifier", value = CompiledVariable("identifier")).build(),
        CompiledArgument.Builder(name = "password", value = CompiledVariable("password")).build()))
      }
            .build()
      )
}
