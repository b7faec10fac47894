/*
 * Describes the compiled selection tree used to fetch one invoice by its transaction id. __root
 * holds a nullable invoice field of type ExposedInvoice, and its sub-selection __invoice requests
 * __typename and spreads the exposed invoice fragment. __invoice is declared first so that
 * __root's initializer finds it already set.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedInvoiceFragmentSelections
import com.galvoto.type.ExposedInvoice
import com.galvoto.type.GraphQLString

public object GetInvoiceQuerySelections {
  /**
   * __typename is selected as non-null so the ExposedInvoice type condition can be checked on the
   * returned object.
   */
  private val __invoice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedInvoice",
      possibleTypes = listOf("ExposedInvoice")
    ).selections(ExposedInvoiceFragmentSelections.__root)
    .build()
  )

  /**
   * The server argument is named transactionId, but its value is bound to the operation variable
   * id, so callers must supply id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invoice",
      type = ExposedInvoice.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "transactionId",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__invoice)
    .build()
  )
}
