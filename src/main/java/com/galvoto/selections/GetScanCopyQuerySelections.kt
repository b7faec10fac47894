/*
 * Compiled selection tree for a query that looks up one scan copy through findScanCopy and fills
 * it from the RsCopy fragment's selections. __findScanCopy is the nested set that __root attaches
 * to that field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.RsCopyFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmCopy

public object GetScanCopyQuerySelections {
  /**
   * __typename plus a fragment whose only possible type is RmCopy. It is declared first so it is
   * initialized before __root reads it.
   */
  private val __findScanCopy: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "RmCopy",
              possibleTypes = listOf("RmCopy")
          )
          .selections(RsCopyFragmentSelections.__root)
          .build())

  /**
   * copyId is used as both the argument name and the variable name. RmCopy.type is not wrapped in
   * notNull(), so the selection allows a null result.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "findScanCopy",
              type = RmCopy.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "copyId",
              value = CompiledVariable("copyId")
            )
            .build()
          ))
          .selections(__findScanCopy)
          .build())
}
